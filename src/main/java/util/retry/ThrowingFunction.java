/*
 * A one-argument function whose apply method may throw the checked exception type TException.
 */
package util.retry;

public interface ThrowingFunction<TInput, TResult, TException extends Throwable>
{
    TResult apply(TInput input) throws TException;
}
