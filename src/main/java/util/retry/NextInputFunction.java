/*
 * Computes the next retry input from the last input and its result; returning null stops the
 * retries.
 */
package util.retry;

import androidx.annotation.Nullable;

public interface NextInputFunction<TInput, TResult>
{
    @Nullable
    TInput nextInput(TInput input, TResult result);
}
