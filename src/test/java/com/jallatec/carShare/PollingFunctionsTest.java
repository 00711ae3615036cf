/*
 * Checks AsyncResultPollingFunction's decision on a single polled result. A still-running result
 * (2000) past CarShareNetApiImpl.ASYNC_TIMEOUT ends the poll with code -1, and any other answer is
 * passed on unchanged.
 */
package com.jallatec.carShare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.jallatec.carShare.entity.CarShareResult;

import io.reactivex.Observable;

import org.junit.Test;

public class PollingFunctionsTest {

    @Test
    public void stillRunningPastTheTimeoutEndsWithTheTimeoutCodeAndOtherAnswersEndThePoll() throws Exception {
        AsyncResultPollingFunction poll = new AsyncResultPollingFunction(new CarShareNetApiImpl(),
                System.currentTimeMillis() - CarShareNetApiImpl.ASYNC_TIMEOUT - 1, "trace-1", "token-1");

        CarShareResult timedOut = ((Observable<CarShareResult>) poll.apply(new CarShareResult(2000, "running", null))).blockingFirst();
        assertEquals(-1, timedOut.getCode());

        CarShareResult failed = new CarShareResult(1001, "refused", null);
        // assertSame shows that the very same result object is emitted.
        assertSame(failed, ((Observable<CarShareResult>) poll.apply(failed)).blockingFirst());
    }
}
