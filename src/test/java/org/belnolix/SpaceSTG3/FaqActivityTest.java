/*
 * Drives FaqActivity through Robolectric to check its FAQ text and its account row, a label and a
 * button shown until GET_ACCOUNTS is granted. A grant made before launch hides the row at once.
 * Otherwise the button requests the permission under code 8575, and only a granted answer under
 * that code hides the row.
 */
package org.belnolix.SpaceSTG3;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.TextView;

import org.belnolix.EmpireSTG.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class FaqActivityTest {
    private static final String ACCOUNTS = Manifest.permission.GET_ACCOUNTS;

    private FaqActivity open() {
        // setup() takes the activity through create, start and resume, so its views exist and its
        // launch-time permission check has run before any assertion.
        return Robolectric.buildActivity(FaqActivity.class).setup().get();
    }

    private void assertAccountRow(FaqActivity faq, int visibility) {
        assertEquals(visibility, faq.findViewById(R.id.textAccount).getVisibility());
        assertEquals(visibility, faq.findViewById(R.id.ButtonActiveAccount).getVisibility());
    }

    /**
     * Calls the result callback directly, so one activity can be fed several answers in a row;
     * varargs lets a test pass no result at all, an empty array as for a request that ended
     * without an answer.
     */
    private void answer(FaqActivity faq, int requestCode, int... results) {
        faq.onRequestPermissionsResult(requestCode, new String[] {ACCOUNTS}, results);
    }

    @Test
    public void faqShowsItsTextAndHidesTheAccountRowWhenGranted() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(ACCOUNTS);
        FaqActivity faq = open();
        String text = ((TextView) faq.findViewById(R.id.maintext)).getText().toString();
        assertTrue(text, text.startsWith("FAQ\n\nHow do I win?"));
        assertAccountRow(faq, View.GONE);
    }

    @Test
    public void accountButtonAsksForTheAccountsAndAGrantHidesTheRow() {
        FaqActivity faq = open();
        assertAccountRow(faq, View.VISIBLE);
        faq.findViewById(R.id.ButtonActiveAccount).performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(faq).getLastRequestedPermission();
        assertEquals(8575, request.requestCode);
        assertArrayEquals(new String[] {ACCOUNTS}, request.requestedPermissions);

        // The application-wide grant is made before the callback so the permission state agrees
        // with the granted result passed in.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(ACCOUNTS);
        answer(faq, 8575, PackageManager.PERMISSION_GRANTED);
        assertAccountRow(faq, View.GONE);
    }

    @Test
    public void denialEmptyResultOrOtherRequestKeepsTheAccountRow() {
        FaqActivity faq = open();
        answer(faq, 8575, PackageManager.PERMISSION_DENIED);
        assertAccountRow(faq, View.VISIBLE);
        answer(faq, 8575);
        assertAccountRow(faq, View.VISIBLE);
        // 8574 is not the button's request code, so even a granted result must leave the row as it
        // is.
        answer(faq, 8574, PackageManager.PERMISSION_GRANTED);
        assertAccountRow(faq, View.VISIBLE);
    }
}
