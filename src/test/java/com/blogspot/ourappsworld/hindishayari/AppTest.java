/*
 * Robolectric end-to-end tests that start the app from its launcher intent, tap a category row and
 * build the status screen from the intent that tap started, then check titles, list rows,
 * clipboard, toasts and outgoing intents. The helpers chain: launch feeds openCategory, which
 * feeds firstStatus and assertSentTo. Https requests are caught before each test because launching
 * starts the ad host's timed report.
 */
package com.blogspot.ourappsworld.hindishayari;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import ads.CaughtRequests;
import theme.AppThemeIds;
import view.ViewIds;

import android.app.Activity;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.res.Resources;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blogspot.ourappsworld.hindishayari.activity.ActivityStatus;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    /**
     * Text appended after a status when it is shared through the chooser or the first two
     * messaging buttons; the third button appends its own link instead.
     */
    private static final String SUFFIX =
            "\n\n #@ExampleHandle #HindiShayari #ExampleTag\nDownload Now https://app.example/download";

    private final Application app = RuntimeEnvironment.getApplication();
    private final Resources res = app.getResources();

    @Before
    public void catchRequests() {
        CaughtRequests.install();
    }

    // Starts the app as its launcher does
    private Activity launch() throws Exception {
        // Resolves the launcher activity from the manifest rather than naming it, so the test
        // follows whichever class the app declares as launcher.
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> launcher =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(launcher, intent).setup().get();
    }

    // Taps category row `index` on the launcher screen and opens the screen that the tap starts
    private Activity openCategory(int index) throws Exception {
        Activity main = launch();
        ((RecyclerView) main.findViewById(ViewIds.viewResId)).getChildAt(index).performClick();
        // The click only records a start request; the test then builds the started activity itself
        // from that intent, extras included.
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(ActivityStatus.class.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(ActivityStatus.class, started).setup().get();
    }

    private static View firstStatus(Activity status) {
        return ((RecyclerView) status.findViewById(R.id.rv_status)).getChildAt(0);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static String toastText() {
        // Assumes the latest toast's view is itself a TextView; any other view throws
        // ClassCastException.
        return ((TextView) ShadowToast.getLatestToast().getView()).getText().toString();
    }

    @Test
    public void launcherListsCategories() throws Exception {
        RecyclerView list = launch().findViewById(ViewIds.viewResId);
        String[] names = res.getStringArray(R.array.category_names);
        String[] icons = res.getStringArray(R.array.category_icons);
        // Four rows are expected on screen; the loop below then checks each name and icon by index
        // against the resource arrays.
        assertEquals(4, list.getChildCount());
        for (int i = 0; i < names.length; i++) {
            View row = list.getChildAt(i);
            System.out.println("row " + i + ": " + text(row, R.id.iCatIcon) + " " + text(row, R.id.iCatName));
            assertEquals(icons[i], text(row, R.id.iCatIcon));
            assertEquals(names[i], text(row, R.id.iCatName));
        }
    }

    @Test
    public void pinnedIdsAreAppThemeAndLauncherList() {
        // Pins the exact values held in AppThemeIds and ViewIds, so any change in those ids fails
        // here.
        assertEquals(0x7f120412, AppThemeIds.themeResId);
        assertEquals(0x7f090212, ViewIds.viewResId);
    }

    @Test
    public void tapOnCategoryShowsItsStatuses() throws Exception {
        Activity status = openCategory(1);
        String name = res.getStringArray(R.array.category_names)[1];
        String icon = res.getStringArray(R.array.category_icons)[1];
        // Row 1 must pass index 1 as cId, and the title must be icon, space, name, as
        // ActivityStatus builds it.
        assertEquals(1, status.getIntent().getIntExtra("cId", -1));
        assertEquals(icon + " " + name, status.getTitle().toString());

        // Category index 1 is expected to map to the status_friendship array.
        String[] texts = res.getStringArray(R.array.status_friendship);
        RecyclerView list = status.findViewById(R.id.rv_status);
        assertEquals(texts.length, list.getChildCount());
        for (int i = 0; i < texts.length; i++) {
            assertEquals(texts[i], text(list.getChildAt(i), R.id.status_name));
        }
        // A row slides in as it is bound
        RecyclerView.Adapter adapter = list.getAdapter();
        // Binds a fresh holder by hand so the animation set during binding can be read off its
        // item view.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, 0);
        adapter.bindViewHolder(holder, 0);
        assertTrue(holder.itemView.getAnimation() instanceof TranslateAnimation);
    }

    @Test
    public void copyPutsStatusOnClipboard() throws Exception {
        View row = firstStatus(openCategory(0));
        row.findViewById(R.id.btn_copy).performClick();
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clipboard must hold exactly the row's text, with no suffix.
        assertEquals(text(row, R.id.status_name), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Copied to Clipboard !!", toastText());
    }

    @Test
    public void shareOpensChooserWithSuffix() throws Exception {
        Activity status = openCategory(0);
        firstStatus(status).findViewById(R.id.btn_share).performClick();
        // Share starts a chooser wrapping the actual send intent, whose text is the status plus
        // SUFFIX.
        Intent chooser = shadowOf(status).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Shayari Share...", chooser.getCharSequenceExtra(Intent.EXTRA_TITLE).toString());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(text(firstStatus(status), R.id.status_name) + SUFFIX, share.getStringExtra(Intent.EXTRA_TEXT));
    }

    // Installs the package, taps the button on the first status and checks that its text went there
    private void assertSentTo(int buttonId, String packageName, String suffix) throws Exception {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        // Registering the package with the shadow package manager makes the target look installed;
        // without it the error-toast path runs, as the last test checks.
        shadowOf(app.getPackageManager()).installPackage(info);
        Activity status = openCategory(0);
        firstStatus(status).findViewById(buttonId).performClick();
        Intent sent = shadowOf(status).getNextStartedActivity();
        // The send intent must target that package directly, not go through a chooser.
        assertEquals(packageName, sent.getPackage());
        assertEquals(text(firstStatus(status), R.id.status_name) + suffix, sent.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void whatsappGetsTextWithSuffix() throws Exception {
        assertSentTo(R.id.btn_wps, "com.whatsapp", SUFFIX);
    }

    @Test
    public void twitterGetsTextWithSuffix() throws Exception {
        assertSentTo(R.id.btn_tws, "com.twitter.android", SUFFIX);
    }

    @Test
    public void telegramGetsTextWithItsLink() throws Exception {
        // This button appends only its own link, not SUFFIX.
        assertSentTo(R.id.btn_fbs, "org.telegram.messenger", "\n https://channel.example/join");
    }

    @Test
    public void missingAppShowsErrorToast() throws Exception {
        Activity status = openCategory(0);
        firstStatus(status).findViewById(R.id.btn_wps).performClick();
        // With no such package installed nothing is started and an error toast names the missing
        // app.
        assertNull(shadowOf(status).getNextStartedActivity());
        assertEquals("Please Install WhatsApp app", toastText());
    }
}
