/*
 * Exercises the media picker without a device. A FakeMediaStore provider registered under the
 * MediaStore authority returns three image rows, and the all-files access app-op is granted
 * through the AppOpsManager shadow. PickerMediaActivity then fills its grid in the background.
 * Tests tap grid items, press the confirm icon and read the result the activity sets: code 1000
 * and a list of MediaModel under the key PickerMediaOptions, which PickerMediaContract turns back
 * into a PickerMediaResutl. Two tests work on the contract and on PickerMediaParameter alone, one
 * of them through a Parcel round trip.
 */
package english.recite.words;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.os.Parcel;
import android.provider.MediaStore;
import android.provider.Settings;
import android.widget.Button;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import english.recite.words.activty.PickerMediaActivity;
import english.recite.words.entity.MediaModel;
import english.recite.words.entity.PickerMediaParameter;
import english.recite.words.entity.PickerMediaResutl;
import english.recite.words.fragment.TestFragment;
import english.recite.words.view.PickerMediaContract;

import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PickerTest {

    /** The device's MediaStore: rows inserted through the ContentResolver, read back in the asked columns. */
    public static class FakeMediaStore extends ContentProvider {
        /**
         * Shared by every query. insert appends without checking for duplicates, so inserting the
         * same values twice gives two rows.
         */
        final ArrayList<ContentValues> rows = new ArrayList<>();

        @Override public boolean onCreate() { return true; }
        /**
         * Ignores the uri, selection, args and sort order. Every query returns all inserted rows
         * in insertion order, with only the projected columns, and a column missing from a row
         * comes back as null.
         */
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            // The caller must pass a projection; the cursor's columns are exactly those names, in
            // that order.
            MatrixCursor cursor = new MatrixCursor(projection);
            for (ContentValues row : rows) {
                Object[] values = new Object[projection.length];
                for (int i = 0; i < projection.length; i++) values[i] = row.get(projection[i]);
                cursor.addRow(values);
            }
            return cursor;
        }
        @Override public String getType(Uri uri) { return null; }
        /**
         * Returns the uri it was given rather than a per-row uri.
         */
        @Override public Uri insert(Uri uri, ContentValues values) { rows.add(values); return uri; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    @Before
    public void setUp() {
        // Registers the fake under MediaStore.AUTHORITY, so the app's ContentResolver queries
        // against MediaStore uris are answered by it.
        Robolectric.setupContentProvider(FakeMediaStore.class, MediaStore.AUTHORITY);
        // Three rows p1, p2, p3 in insertion order, so grid positions 0, 1 and 2 are expected to
        // map to them. For example, taps at 0 and 2 yield p1 and p3.
        for (int i = 1; i <= 3; i++) {
            ContentValues row = new ContentValues();
            row.put(MediaStore.MediaColumns.DATA, "/sdcard/DCIM/p" + i + ".jpg");
            row.put(MediaStore.MediaColumns.DISPLAY_NAME, "p" + i + ".jpg");
            // Inserted through the images uri, though the fake ignores the uri and answers any
            // query with these rows.
            RuntimeEnvironment.getApplication().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, row);
        }
        ShadowEnvironment.addExternalDir("sdcard");
        // Granted by default; deniedStorageShowsGrantButton overrides it with MODE_IGNORED.
        storageAccess(AppOpsManager.MODE_ALLOWED);
    }

    /** All-files access (what Environment.isExternalStorageManager reads on API 30+). */
    private static void storageAccess(int mode) {
        // Sets the mode for this app's uid and package. MODE_ALLOWED passes the check and
        // MODE_IGNORED fails it.
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode("android:manage_external_storage",
                app.getApplicationInfo().uid, app.getPackageName(), mode);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Starts the picker and waits (bounded) for the background load to fill the grid. */
    private static PickerMediaActivity openPicker(Intent intent, boolean waitForItems) throws InterruptedException {
        // setup() brings the picker to resumed, but the grid fills later, so its rows cannot be
        // tapped yet.
        PickerMediaActivity picker = Robolectric.buildActivity(PickerMediaActivity.class, intent).setup().get();
        RecyclerView recycler = picker.findViewById(ResourceIds.recyclerPickerMedia);
        // Up to 500 rounds of 10 ms, about 5 s, until at least three children are attached, which
        // matches the three fake rows. With waitForItems false it returns at once, and on timeout
        // it returns anyway.
        for (int i = 0; i < 500 && waitForItems && recycler.getChildCount() < 3; i++) {
            Thread.sleep(10);
            idle();
        }
        return picker;
    }

    private static void tapItem(PickerMediaActivity picker, int position) {
        RecyclerView recycler = picker.findViewById(ResourceIds.recyclerPickerMedia);
        // The holder must already exist; openPicker's wait provides that for positions below
        // three.
        recycler.findViewHolderForAdapterPosition(position).itemView.performClick();
        idle();
    }

    private static void confirm(PickerMediaActivity picker) {
        picker.findViewById(R.id.qmui_dialog_edit_right_icon).performClick();
        idle();
    }

    @Test
    public void pickTwoImagesFromTestFragment() throws Exception {
        // A bare FragmentActivity hosts TestFragment, and commitNow attaches it synchronously so
        // getView is usable on the next line.
        ActivityController<FragmentActivity> host = Robolectric.buildActivity(FragmentActivity.class).setup();
        TestFragment fragment = new TestFragment();
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // The fragment's button must start the picker for a result; Robolectric only records the
        // start, so the picker is built from that recorded intent.
        fragment.getView().findViewById(ResourceIds.pickImages).performClick();
        idle();
        ShadowActivity.IntentForResult started = shadowOf(host.get()).getNextStartedActivityForResult();
        assertEquals(PickerMediaActivity.class.getName(), started.intent.getComponent().getClassName());

        PickerMediaActivity picker = openPicker(started.intent, true);
        tapItem(picker, 0);
        tapItem(picker, 2);
        confirm(picker);
        assertTrue(picker.isFinishing());
        // 1000 is the only result code the contract parses as a successful pick.
        assertEquals(1000, shadowOf(picker).getResultCode());
        Intent result = shadowOf(picker).getResultIntent();
        ArrayList<MediaModel> picked = result.getParcelableArrayListExtra("PickerMediaOptions");
        assertEquals("/sdcard/DCIM/p1.jpg", picked.get(0).getPath());
        assertEquals("/sdcard/DCIM/p3.jpg", picked.get(1).getPath());

        // Hands the picker's result back to the host so the fragment's result handling runs; its
        // toast must count the two images.
        shadowOf(host.get()).receiveResult(started.intent, 1000, result);
        idle();
        assertEquals("选择了2张图片", ShadowToast.getTextOfLatestToast());
        host.destroy();
    }

    @Test
    public void confirmNeedsSelectionAndMaxIsKept() throws Exception {
        // The contract's createIntent is used directly to build a picture picker limited to one
        // item.
        Intent intent = new PickerMediaContract().createIntent(RuntimeEnvironment.getApplication(),
                new PickerMediaParameter().picture().max(1));
        PickerMediaActivity picker = openPicker(intent, true);
        // Confirming with nothing selected must toast, keep the picker open and set no result.
        confirm(picker);
        assertEquals("请选择图片", ShadowToast.getTextOfLatestToast());
        assertFalse(picker.isFinishing());
        assertNull(shadowOf(picker).getResultIntent());

        // With max 1, selecting a second row is refused with a toast, so only p1 stays selected
        // and the result holds one item.
        tapItem(picker, 0);
        tapItem(picker, 1);
        assertEquals("最多1张图片", ShadowToast.getTextOfLatestToast());
        confirm(picker);
        ArrayList<MediaModel> picked = shadowOf(picker).getResultIntent().getParcelableArrayListExtra("PickerMediaOptions");
        assertEquals(1, picked.size());
        assertEquals("/sdcard/DCIM/p1.jpg", picked.get(0).getPath());
    }

    @Test
    public void deniedStorageShowsGrantButton() throws Exception {
        // With the app-op ignored, the picker must show an empty view whose button opens the
        // all-files access settings. No rows load, so the wait for items is skipped.
        storageAccess(AppOpsManager.MODE_IGNORED);
        PickerMediaActivity picker = openPicker(new Intent(RuntimeEnvironment.getApplication(), PickerMediaActivity.class), false);
        Button grant = picker.findViewById(R.id.empty_view_button);
        assertEquals("去授权", grant.getText().toString());
        grant.performClick();
        assertEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, shadowOf(picker).getNextStartedActivity().getAction());
        assertEquals(0, ((RecyclerView) picker.findViewById(ResourceIds.recyclerPickerMedia)).getAdapter().getItemCount());
    }

    @Test
    public void contractParsesOnlyResultCode1000() {
        PickerMediaContract contract = new PickerMediaContract();
        // The returned intent is discarded. The contract is expected to keep the parameter, since
        // parseResult later reports its request code 2.
        contract.createIntent(RuntimeEnvironment.getApplication(), new PickerMediaParameter().requestCode(2));
        ArrayList<MediaModel> list = new ArrayList<>();
        list.add(new MediaModel("/a.jpg", "a.jpg"));
        Intent data = new Intent().putExtra("PickerMediaOptions", list);

        // Code 1000 yields isPicker true, the request code from the parameter and the list from
        // the PickerMediaOptions extra.
        PickerMediaResutl ok = contract.parseResult(1000, data);
        assertTrue(ok.isPicker());
        assertEquals(2, ok.getRequestCode());
        assertEquals("/a.jpg", ok.getResultData().get(0).getPath());

        // Any other code, even RESULT_OK with the same data, yields isPicker false and an empty
        // list that is not null.
        PickerMediaResutl other = contract.parseResult(android.app.Activity.RESULT_OK, data);
        assertFalse(other.isPicker());
        assertTrue(other.getResultData().isEmpty());
    }

    @Test
    public void parameterThroughParcelKeepsTypeMinMax() {
        Parcel parcel = Parcel.obtain();
        // The builder calls chain on one parameter object, which is then written into the parcel.
        new PickerMediaParameter().video().min(2).max(5).requestCode(3).writeToParcel(parcel, 0);
        // The read must start from position 0; without rewinding, createFromParcel would begin
        // after the written data.
        parcel.setDataPosition(0);
        PickerMediaParameter back = PickerMediaParameter.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        assertEquals(2, back.getType());
        assertEquals(2, back.getMin());
        assertEquals(5, back.getMax());
        assertEquals(1001, back.getRequestCode());
    }
}
