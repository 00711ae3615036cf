package util.retry;

public final class Retry
{
    private Retry()
    {
        // static class -- cannot be instantiated
    }

    /**
     * Retries an operation a number of times depending on a function that computes the next input value of a `retriable function`.
     *
     * If not successful, the last returned value is returned.
     */
    public static <TInput, TResult, TException extends Throwable> TResult retry(int numberOfRetries, TInput startValue, ThrowingFunction<TInput, TResult, TException> retriableFunction, NextInputFunction<TInput, TResult> nextInput) throws TException 
    {
        // A count below one still runs the function exactly once.
        if (numberOfRetries < 1)
            return retriableFunction.apply(startValue);

        TInput input = startValue;
        TResult result;

        // With n retries there are at most n calls, for example 3 gives up to 3. An exception
        // propagates without another try.
        do
            input = nextInput.nextInput(input, result = retriableFunction.apply(input));
        while (input != null && --numberOfRetries >= 1);

        return result;
    }
}
