/*
 * Robolectric tests that drive the app through its screens: they start the manifest's launcher
 * activity, read rows of the map list, tap through to the detail screen and its download button,
 * open the profile page, and exercise the exit dialog on back. `launch` must run first in each
 * test because it sets `controller`, which the resume test later pauses and resumes. Robolectric
 * records each intent an activity starts instead of opening the screen, so `openDetail` and the
 * profile test build the next activity themselves from that recorded intent.
 */
package com.cymelin.modernmodMCPE;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    /**
     * Package id that the two store URLs are built from in the rate-us test; it has to equal the
     * installed application id.
     */
    static final String PACKAGE = "com.cymelin.modernmodMCPE";
    static final String NXUS_LINK = "https://www.mediafire.com/file/n4m7zlhjdkb2ycb/The_MAS_%28Market_Square_Update%29.zip/file";

    final Application app = RuntimeEnvironment.getApplication();
    /**
     * Set by each `launch` call. `setup` has already run create, start and resume on it.
     */
    ActivityController<? extends MainActivity> controller;

    /** Starts the manifest's launcher activity, as the home screen does. */
    MainActivity launch() throws Exception {
        // Resolving the launcher from the manifest tests the activity the home screen would open.
        // `asSubclass` throws if that class is not a `MainActivity`.
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        controller = Robolectric.buildActivity(
                Class.forName(intent.getComponent().getClassName()).asSubclass(MainActivity.class), intent).setup();
        return controller.get();
    }

    static View row(MainActivity activity, int position) {
        RecyclerView recycler = activity.findViewById(R.id.recycler);
        // RecyclerView only binds rows near the visible area. Scrolling and then idling the main
        // looper lets layout run, so a far row such as position 14 has a holder instead of null.
        recycler.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        return recycler.findViewHolderForAdapterPosition(position).itemView;
    }

    static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    static int drawable(View parent, int id) {
        // Reports the resource id the image's drawable was inflated from, so it can be compared
        // with `R.drawable` constants.
        return shadowOf(((ImageView) parent.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    /** Taps the map row at position and starts the screen it asks for. */
    DetailActivity openDetail(MainActivity activity, int position) {
        row(activity, position).findViewById(R.id.relative).performClick();
        // Takes the oldest recorded intent off the queue, so each call uses up one started
        // activity.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(DetailActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(DetailActivity.class, intent).setup().get();
    }

    @Test
    public void mapListShowsFifteenMapsAfterEveryResume() throws Exception {
        MainActivity activity = launch();
        RecyclerView recycler = activity.findViewById(R.id.recycler);
        assertEquals(15, recycler.getAdapter().getItemCount());

        View first = row(activity, 0);
        assertEquals("Elmsville: A Modern City (Roleplay) [Creation]", text(first, R.id.name));
        assertTrue(text(first, R.id.desc).startsWith("Elmsville is a small, modern city"));
        assertEquals(R.drawable.satu, drawable(first, R.id.image));

        // A pause and resume cycle must leave the count at 15. If the list were refilled by
        // appending on resume, it would reach 30 here.
        controller.pause().resume();
        assertEquals(15, recycler.getAdapter().getItemCount());
        // Position 14 is the last of the 15 rows.
        View last = row(activity, 14);
        assertEquals("Federal Republic of Newland [Creation]", text(last, R.id.name));
        assertTrue(text(last, R.id.desc).startsWith("The Republic of Newland is an expansion"));
        assertEquals(R.drawable.limabelas, drawable(last, R.id.image));
    }

    @Test
    public void tappingARowOpensItsMapDetail() throws Exception {
        View screen = openDetail(launch(), 1).getWindow().getDecorView();

        assertEquals("NXUS City – Modern Architecture Series (19 Buildings!) [Creation]", text(screen, R.id.name));
        assertTrue(text(screen, R.id.role).startsWith("The map includes 16 modern architecture buildings."));
        assertEquals(R.drawable.dua, drawable(screen, R.id.image));
        assertEquals(R.drawable.tiga_desc, drawable(screen, R.id.imagesatu));
        assertEquals(R.drawable.empat_desc, drawable(screen, R.id.imagedua));
    }

    @Test
    public void downloadOpensTheMapsLink() throws Exception {
        DetailActivity detail = openDetail(launch(), 1);
        detail.findViewById(R.id.download).performClick();

        Intent intent = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(NXUS_LINK, intent.getDataString());
    }

    @Test
    public void personMenuItemOpensProfile() throws Exception {
        MainActivity activity = launch();
        activity.findViewById(R.id.person).performClick();

        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(profil.class.getName(), intent.getComponent().getClassName());
        profil profile = Robolectric.buildActivity(profil.class, intent).setup().get();
        ViewGroup content = profile.findViewById(android.R.id.content);
        // The profile layout's first content child is expected to show the app name string.
        assertEquals(app.getString(R.string.app_name), ((TextView) content.getChildAt(0)).getText().toString());
    }

    /** Taps a dialog button; the dialog hands the tap to its listener through the main looper. */
    static void tap(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    AlertDialog exitDialog(MainActivity activity) {
        activity.onBackPressed();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    @Test
    public void backAsksBeforeExitAndYesLeaves() throws Exception {
        MainActivity activity = launch();
        AlertDialog dialog = exitDialog(activity);

        assertEquals("Are you sure you want to Exit?", text(dialog.getWindow().getDecorView(), android.R.id.message));
        // A dialog that cannot be cancelled can only be left through its buttons, not by back or
        // an outside tap.
        assertFalse(shadowOf(dialog).isCancelable());
        assertFalse(activity.isFinishing());
        tap(dialog, DialogInterface.BUTTON_POSITIVE);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void rateUsOpensTheMarketElseTheWebStore() throws Exception {
        MainActivity activity = launch();
        // No resolver check is active yet, so the market intent is recorded as started even though
        // nothing handles it.
        tap(exitDialog(activity), DialogInterface.BUTTON_NEGATIVE);
        assertEquals("market://details?id=" + PACKAGE, shadowOf(activity).getNextStartedActivity().getDataString());

        String web = "https://play.google.com/store/apps/details?id=" + PACKAGE;
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        // Only the web store URL gets a handler. The market URI still has none.
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(web)), browser);
        // With activity checking on, starting an intent with no handler throws. The market attempt
        // now fails, and the test expects the web URL to be started next.
        shadowOf(app).checkActivities(true);
        tap(exitDialog(activity), DialogInterface.BUTTON_NEGATIVE);
        assertEquals(web, shadowOf(activity).getNextStartedActivity().getDataString());
        // Neither rate-us path may finish the activity. Only the positive button leaves the app.
        assertFalse(activity.isFinishing());
    }
}
