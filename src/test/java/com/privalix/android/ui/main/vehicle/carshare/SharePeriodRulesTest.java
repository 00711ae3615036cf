/*
 * Robolectric tests pin down the time rules of a car share's period by calling the edit screen's
 * listeners and callback directly, with no server. Picking a day sets the end to 23:59 of that day
 * until a time is picked, and a change of the share starts ten seconds after whichever is later,
 * the phone's clock or the server's timestamp.
 */
package com.privalix.android.ui.main.vehicle.carshare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.jallatec.carShare.entity.SharingProgress;
import com.jallatec.carShare.entity.UpdateSharingRequestBody;
import com.privalix.android.ui.main.vehicle.aurora1.carshare.editshare.CalendarBottomSheet;
import com.privalix.android.ui.main.vehicle.aurora1.carshare.editshare.DateSelectionListener;
import com.privalix.android.ui.main.vehicle.aurora1.carshare.editshare.EditCarShareActivity;
import com.privalix.android.ui.main.vehicle.aurora1.carshare.editshare.ShareUpdateCallback;
import com.privalix.android.ui.main.vehicle.aurora1.carshare.editshare.TimeSelectionListener;

import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.model2.TimeStampResponse;

/** The period of a car share: the day and time it ends, and when a change of it starts. */
@RunWith(RobolectricTestRunner.class)
public class SharePeriodRulesTest {

    @Test
    public void aShareEndsAt2359OfThePickedDayUntilATimeIsPickedOnThatDay() {
        // Built with no intent, so the screen starts as a new share.
        EditCarShareActivity screen = Robolectric.buildActivity(EditCarShareActivity.class).setup().get();
        Calendar day = Calendar.getInstance();
        day.set(2031, Calendar.MARCH, 14, 17, 42);
        // midnightSeconds is read as the start of 14 March 2031 in seconds; the 17:42 set on the
        // calendar has to be dropped for the sums below to hold.
        long midnight = CalendarBottomSheet.Companion.midnightSeconds(day);

        new DateSelectionListener(screen).onDateSelected(midnight);
        // Midnight plus 23×3600 + 59×60 = 86340 seconds, which is 23:59 of the picked day.
        assertEquals(midnight + 23 * 3600 + 59 * 60, screen.getEndTime());
        assertEquals("23:59", screen.getBinding().periodEndTimeText.getText().toString());

        new TimeSelectionListener(screen).onTimeSet(null, 9, 5);
        // A time picked on that day replaces the default: 9×3600 + 5×60 = 32700 seconds after
        // midnight, shown zero-padded as "09:05".
        assertEquals(midnight + 9 * 3600 + 5 * 60, screen.getEndTime());
        assertEquals("09:05", screen.getBinding().periodEndTimeText.getText().toString());
    }

    @Test
    public void aChangeStartsTenSecondsAfterTheLaterOfThePhonesAndTheServersClock() {
        EditCarShareActivity screen = Robolectric.buildActivity(EditCarShareActivity.class).setup().get();
        SharingProgress share = new SharingProgress();
        share.setVin("VIN-RULES-1");
        UpdateSharingRequestBody body = new UpdateSharingRequestBody("share-1", 1);
        long now = System.currentTimeMillis();

        // The server's time is an hour ahead of the phone, so it wins: the start becomes its
        // milliseconds divided by 1000, plus 10 seconds, and the end is copied from the screen.
        new ShareUpdateCallback(body, screen, share).onResult(new TimeStampResponse.TimeStampData(null, null, now + 3_600_000L));
        assertEquals((now + 3_600_000L) / 1000 + 10, body.getStartTime());
        assertEquals(screen.getEndTime(), body.getEndTime());

        for (TimeStampResponse.TimeStampData behindOrNone : new TimeStampResponse.TimeStampData[] {
                new TimeStampResponse.TimeStampData(null, null, now - 3_600_000L), null}) {
            // With a server time an hour behind, or no response at all, the phone's clock is used;
            // "before" and the upper bound bracket the callback's own now/1000 + 10, since the
            // seconds may tick during the call.
            long before = System.currentTimeMillis() / 1000 + 10;
            new ShareUpdateCallback(body, screen, share).onResult(behindOrNone);
            assertTrue(body.getStartTime() >= before && body.getStartTime() <= System.currentTimeMillis() / 1000 + 10);
        }
    }
}
