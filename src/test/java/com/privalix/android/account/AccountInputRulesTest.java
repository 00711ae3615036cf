/*
 * Checks the static rules on the companions of JoinViewModel and ChangePasswordViewModel with
 * fixed inputs.
 */
package com.privalix.android.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.privalix.android.ui.join.JoinViewModel;
import com.privalix.android.ui.main.my.password.ChangePasswordViewModel;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The input checks of sign-up and of the password change. */
@RunWith(RobolectricTestRunner.class)
public class AccountInputRulesTest {

    @Test
    public void signUpNeedsTheFiveRequiredTermsAValidEmailAndTheSamePasswordTwice() {
        // Nine terms: the first five true suffice even with the last four false, while one false
        // among the first five fails.
        assertTrue(JoinViewModel.Companion.requiredTermsAgreed(
                Arrays.asList(true, true, true, true, true, false, false, false, false)));
        assertFalse(JoinViewModel.Companion.requiredTermsAgreed(
                Arrays.asList(true, true, true, true, false, true, true, true, true)));

        assertTrue(JoinViewModel.Companion.isValidEmail("driver@example.com"));
        assertFalse(JoinViewModel.Companion.isValidEmail("driver@"));
        assertFalse(JoinViewModel.Companion.isValidEmail(""));

        // The two passwords must match and must not be empty, so two empty strings fail.
        assertTrue(JoinViewModel.Companion.isValidPassword("secret-1", "secret-1"));
        assertFalse(JoinViewModel.Companion.isValidPassword("secret-1", "secret-2"));
        assertFalse(JoinViewModel.Companion.isValidPassword("", ""));
    }

    @Test
    public void passwordChangeNamesEachWrongField() {
        assertEquals(Collections.emptyList(), ChangePasswordViewModel.Companion.invalidFields("old", "new-1", "new-1"));
        assertEquals(Arrays.asList(ChangePasswordViewModel.FIELD_CURRENT, ChangePasswordViewModel.FIELD_NEW),
                ChangePasswordViewModel.Companion.invalidFields("", "", ""));
        // With every field filled but new and confirm differing, only the confirm field is named.
        assertEquals(Collections.singletonList(ChangePasswordViewModel.FIELD_CONFIRM),
                ChangePasswordViewModel.Companion.invalidFields("old", "new-1", "new-2"));
    }
}
