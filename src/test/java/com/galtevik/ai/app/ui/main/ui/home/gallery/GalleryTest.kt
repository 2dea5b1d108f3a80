/*
 * Drives the gallery area of HomeActivity against the app's Room database and a fake MediaStore
 * images provider. Each test stores ItemEntity rows, launches the activity, takes openMain into
 * home and then selects the gallery tab. Helpers walk the picker, preview, setup and success
 * screens, always waiting with until() because Room and image loading finish off the main thread.
 * rows() reads the DAO directly, so assertions check what was stored and not only what the grid
 * shows. The database handle opened for each test is closed after it.
 */
package com.galtevik.ai.app.ui.main.ui.home.gallery

import android.Manifest.permission.CAMERA
import android.Manifest.permission.READ_MEDIA_IMAGES
import android.app.Activity
import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.content.pm.PackageManager
import android.database.sqlite.SQLiteDatabase
import android.net.Uri
import android.os.Environment
import android.os.Looper
import android.os.PowerManager
import android.provider.MediaStore
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.ads.bkplus_ads.core.callforward.BkPlusNativeAd
import com.bumptech.glide.Glide
import com.galtevik.ai.app.R
import com.galtevik.ai.app.database.entity.ItemEntity
import com.galtevik.ai.app.di.DatabaseModule
import com.galtevik.ai.app.manager.database.GalleryModel
import com.galtevik.ai.app.manager.photo.Photo
import com.galtevik.ai.app.ui.main.HomeActivity
import com.galtevik.ai.app.ui.main.ui.home.gallery.adapter.PhotoAdapter
import com.galtevik.ai.app.ui.main.ui.home.gallery.used.SharedViewModel
import com.galtevik.ai.app.ui.main.ui.home.gallery.used.UsedAdapter
import com.galtevik.ai.app.ui.main.ui.splash.SplashNavFragmentDirections
import com.galtevik.ai.app.utils.BasePrefers
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import java.io.File
import java.time.Duration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSettings

@RunWith(RobolectricTestRunner::class)
class GalleryTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Opened through the same module the app uses, so rows inserted here are the rows the gallery
     * lists.
     */
    private val db = DatabaseModule().provideRoomDB(app)
    private val dao = DatabaseModule().provideItemDAO(db)
    private lateinit var activity: HomeActivity
    /**
     * Looked up on each use, because activity is set only in openGallery.
     */
    private val nav: NavController get() = activity.findNavController(R.id.nav_host_home_fragment)
    /**
     * Fails on !! if the host has no primary fragment yet, so it is read only after a wait.
     */
    private val current: Fragment
        get() = activity.supportFragmentManager.findFragmentById(R.id.nav_host_home_fragment)!!
            .childFragmentManager.primaryNavigationFragment!!

    @After
    fun close() = db.close()

    // Room runs on IO and posts to the main looper: idle it (clock included) until the condition holds.
    private fun until(what: String, condition: () -> Boolean) {
        // Runs up to 200 rounds of 100 ms looper time plus a 10 ms real sleep, about 20,000 ms of
        // simulated clock. It then fails with an error naming what it waited for.
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (condition()) return
            Thread.sleep(10)
        }
        throw AssertionError("never: $what")
    }

    /**
     * Runs on IO because Room rejects queries on the main thread.
     */
    private fun rows() = runBlocking(Dispatchers.IO) { dao.getAll() }

    /**
     * Returns null while the view is missing, so until() conditions can poll without throwing.
     */
    private fun <T : View> find(id: Int): T? = current.view?.findViewById(id)

    private fun <T : View> view(id: Int): T = find(id)!!

    // one tap a while after the last: the app drops taps within 500 ms of the one before
    private fun click(id: Int) = view<View>(id).apply { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600)) }.performClick()

    /**
     * Only positions that have been laid out have holders; any other position fails on !!.
     */
    private fun RecyclerView.row(position: Int) = findViewHolderForAdapterPosition(position)!!.itemView

    /**
     * Ad slots appear in the list as null paths.
     */
    private val RecyclerView.paths get() = (adapter as UsedAdapter).items.map { it.path }

    private fun openGallery(vararg stored: ItemEntity) {
        // Rows are stored before the activity starts, so the gallery's first load already contains
        // them.
        runBlocking(Dispatchers.IO) { stored.forEach { dao.insert(it) } }
        activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        // The activity starts on the splash graph, and openMain is taken directly to reach home.
        nav.navigate(SplashNavFragmentDirections.openMain())
        until("home") { nav.currentDestination?.id == R.id.homeNavFragment }
        // Setting selectedItemId behaves as a tap on the gallery item.
        activity.findViewById<BottomNavigationView>(R.id.bottomNavHome)!!.selectedItemId = R.id.menu_gallery
        until("gallery") { nav.currentDestination?.id == R.id.galleryFragment }
    }

    // "set animation" with overlay and battery permissions already given; the notice's OK goes on
    private fun setAnimation() {
        ShadowSettings.setCanDrawOverlays(true)
        shadowOf(app.getSystemService(PowerManager::class.java)).setIgnoringBatteryOptimizations(app.packageName, true)
        click(R.id.btnSetAnimation)
        // The notice is taken as the first child fragment to appear, and its OK button is what
        // continues to success.
        until("notice") { current.childFragmentManager.fragments.isNotEmpty() }
        current.childFragmentManager.fragments[0].requireView().findViewById<View>(R.id.btnOK)!!.performClick()
        until("success") { nav.currentDestination?.id == R.id.fragmentSuccess }
    }

    // the gallery's add button: the picker's grid, the camera cell and one photo
    private fun openPicker(): RecyclerView {
        click(R.id.imgAdd)
        until("picker") { nav.currentDestination?.id == R.id.photoPickerFragment }
        val grid = view<RecyclerView>(R.id.rcvListPhoto)
        // Two items: the camera cell at 0 and one photo at 1. With no MediaStore photos, the
        // sample fills that slot.
        until("camera cell and one photo") { grid.adapter?.itemCount == 2 }
        return grid
    }

    // the picker's one photo (after the camera cell), Apply: the preview
    private fun pickTheOnePhoto() {
        openPicker().row(1).performClick()
        // click() advances 600 ms first, so Apply is not dropped by the 500 ms guard after the
        // photo tap.
        click(R.id.btn_apply)
        until("preview") { nav.currentDestination?.id == R.id.previewFragment }
    }

    /**
     * READ_MEDIA_IMAGES is the permission the picker requests, as the refusal test shows.
     */
    private fun grantMedia() = shadowOf(app).grantPermissions(READ_MEDIA_IMAGES)

    @Test
    fun usedTabShowsEveryStoredRowAndUploadedTabTheUploadedOnes() {
        openGallery(
            ItemEntity().apply { path = "/files/anim101.gif"; using = true },
            ItemEntity().apply { path = "/files/cat.jpg"; uploaded = true },
            ItemEntity().apply { path = "/files/dog.jpg"; uploaded = true },
        )
        val used = view<RecyclerView>(R.id.rcvListPhoto)
        // an ad slot follows the first two rows
        until("used rows") { used.paths == listOf("/files/anim101.gif", "/files/cat.jpg", null, "/files/dog.jpg") }
        // Only the row in use shows its border.
        assertEquals(View.VISIBLE, used.row(0).findViewById<View>(R.id.border)!!.visibility)
        assertEquals(View.GONE, used.row(1).findViewById<View>(R.id.border)!!.visibility)

        view<TabLayout>(R.id.tab_layout).getTabAt(1)!!.select()
        // The uploaded page's list exists only once that page is built, so it is found null-safely
        // inside the wait.
        until("uploaded rows") { find<RecyclerView>(R.id.rcvListPhoto1)?.paths == listOf("/files/cat.jpg", "/files/dog.jpg") }
        // With two uploaded rows, the empty-page notice stays hidden.
        assertEquals(View.GONE, view<View>(R.id.no_data_uploaded).visibility)
    }

    @Test
    fun selectedRowsLeaveTheDaoAndTheGrid() {
        openGallery(
            ItemEntity().apply { path = "/files/anim101.gif" },
            ItemEntity().apply { path = "/files/cat.jpg"; uploaded = true },
            ItemEntity().apply { path = "/files/dog.jpg"; uploaded = true },
        )
        val used = view<RecyclerView>(R.id.rcvListPhoto)
        // Three stored rows plus the ad slot after the first two make four items.
        until("rows") { used.adapter!!.itemCount == 4 }

        // a long tap starts selection, a tap then ticks the row
        used.row(1).performLongClick()
        // Checkboxes show once selection mode is on, and from then on a tap ticks the row instead
        // of opening setup.
        until("selection") { used.row(1).findViewById<View>(R.id.checkbox)!!.isShown }
        used.row(1).performClick()
        click(R.id.btnDelete1)
        // cat.jpg leaves the DAO. The grid follows with one real row fewer, and the ad slot now
        // comes last after the two remaining rows.
        until("one deleted") { rows().size == 2 }
        assertEquals(listOf("/files/anim101.gif", "/files/dog.jpg"), rows().map { it.path })
        until("grid") { used.paths == listOf("/files/anim101.gif", "/files/dog.jpg", null) }

        // "choose all" on the uploaded page deletes the uploaded rows only
        until("selection off") { view<TabLayout>(R.id.tab_layout).getTabAt(1)!!.view.isEnabled }
        view<TabLayout>(R.id.tab_layout).getTabAt(1)!!.select()
        until("uploaded rows") { find<RecyclerView>(R.id.rcvListPhoto1)?.paths == listOf("/files/dog.jpg") }
        view<RecyclerView>(R.id.rcvListPhoto1).row(0).performLongClick()
        until("selection") { view<View>(R.id.choose_all_btn).isShown }
        click(R.id.choose_all_btn)
        // Only dog.jpg was uploaded, so anim101 is the one row left.
        click(R.id.btnDelete)
        until("uploaded deleted") { rows().size == 1 }
        assertEquals("/files/anim101.gif", rows().single().path)
        until("empty page") { view<View>(R.id.no_data_uploaded).isShown }
    }

    /** MediaStore's images table, as the system's media provider answers queries on it. */
    class MediaProvider : ContentProvider() {
        /**
         * SQLiteDatabase.create makes an in-memory database, where null is the cursor factory. It
         * has one table with the columns this test inserts.
         */
        private val db = SQLiteDatabase.create(null).apply {
            execSQL("CREATE TABLE images (_id INTEGER PRIMARY KEY, _display_name, _size, _data, bucket_display_name, date_added)")
        }
        override fun onCreate() = true
        /**
         * Every URI reads the same images table, with projection, selection, arguments and sort
         * passed straight to SQLite.
         */
        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?) =
            db.query("images", projection, selection, args, null, null, sort)
        /**
         * Appends the new row id to the URI, the form MediaStore uses for an inserted item.
         */
        override fun insert(uri: Uri, values: ContentValues?) = ContentUris.withAppendedId(uri, db.insert("images", null, values))
        override fun getType(uri: Uri) = null
        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
    }

    @Test
    fun mediaStorePhotoGoesThroughPreviewAndSetupToAnUploadedRowInUse() {
        val photo = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Camera/cat.jpg")
        photo.parentFile!!.mkdirs()
        // Three known bytes, checked later against the copy.
        photo.writeBytes(byteArrayOf(1, 2, 3))
        // Registered under MediaStore's authority, so the app's image queries reach MediaProvider.
        Robolectric.buildContentProvider(MediaProvider::class.java).create(MediaStore.AUTHORITY)
        app.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, ContentValues().apply {
            put(MediaStore.Images.Media.DISPLAY_NAME, "cat.jpg"); put(MediaStore.Images.Media.SIZE, 3)
            put(MediaStore.Images.Media.DATA, photo.path); put(MediaStore.Images.Media.BUCKET_DISPLAY_NAME, "Camera")
            put(MediaStore.Images.Media.DATE_ADDED, 1)
        })
        // An existing cat.jpg in filesDir forces the copy to take a different name.
        File(app.filesDir, "cat.jpg").writeText("older")
        grantMedia()
        openGallery(ItemEntity().apply { path = "/files/anim101.gif"; using = true })

        pickTheOnePhoto()
        click(R.id.icon_set_animation)
        until("setup") { nav.currentDestination?.id == R.id.fragmentSetup }

        setAnimation()
        // The original anim101 row plus the new uploaded copy.
        until("row in use") { rows().size == 2 }
        val inUse = rows().single { it.using }
        assertTrue(inUse.isUploaded)
        // copied under a free name
        assertEquals(File(app.filesDir, "cat-1.jpg").path, inUse.path)
        assertArrayEquals(byteArrayOf(1, 2, 3), File(inUse.path).readBytes())
        // The file that was already there keeps its contents.
        assertEquals("older", File(app.filesDir, "cat.jpg").readText())
        assertTrue(BasePrefers.prefsInstance.receiver)
    }

    @Test
    fun tappedRowOpensSetupAndBecomesTheOneInUse() {
        openGallery(
            ItemEntity().apply { path = "/files/anim101.gif"; using = true },
            ItemEntity().apply { path = "/files/cat.jpg"; uploaded = true },
        )
        val used = view<RecyclerView>(R.id.rcvListPhoto)
        until("rows") { used.adapter!!.itemCount == 3 }
        // Outside selection mode, tapping a row opens setup for it.
        used.row(1).performClick()
        until("setup") { nav.currentDestination?.id == R.id.fragmentSetup }
        setAnimation()
        // Only cat is in use afterwards: anim101 loses the flag, and no new row is added.
        until("cat in use") { rows().filter { it.using }.map { it.path } == listOf("/files/cat.jpg") }
        assertEquals(2, rows().size)
    }

    @Test
    fun pickerOffersTheSampleWhenMediaStoreHasNone() {
        grantMedia()
        // No MediaStore provider is registered, so the picker's photo slot holds the sample.
        openGallery()
        pickTheOnePhoto()
        // The preview's model argument points at a file with content, so the sample was written
        // out.
        val model = current.requireArguments().getParcelable("model", GalleryModel::class.java)!!
        assertTrue(File(model.photoPath).length() > 0)
    }

    @Test
    fun withoutMediaAccessThePickerAsksAndGoesBackWhenRefused() {
        openGallery()
        // the gallery's add button sends to the permissions screen first
        click(R.id.imgAdd)
        until("permissions") { nav.currentDestination?.id == R.id.permissionFragment }
        // Back to the gallery, then the picker is opened directly to see the request it makes
        // itself.
        nav.popBackStack()

        nav.navigate(R.id.photoPickerFragment)
        // The picker requests the permission itself; the test waits for that request and answers
        // it with a denial.
        until("asked") { shadowOf(activity).lastRequestedPermission != null }
        val request = shadowOf(activity).lastRequestedPermission
        assertEquals(listOf(READ_MEDIA_IMAGES), request.requestedPermissions.toList())
        // A denial sends navigation back to the gallery.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        until("back") { nav.currentDestination?.id == R.id.galleryFragment }

        // refused before: it explains in a dialog, and Cancel goes back
        shadowOf(app.packageManager).setShouldShowRequestPermissionRationale(READ_MEDIA_IMAGES, true)
        nav.navigate(R.id.photoPickerFragment)
        until("dialog") { current.childFragmentManager.fragments.any { it is RequestPermissionDialog } }
        val dialog = current.childFragmentManager.fragments.first { it is RequestPermissionDialog }
        dialog.requireView().findViewById<View>(R.id.btn_cancel)!!.performClick()
        until("back again") { nav.currentDestination?.id == R.id.galleryFragment }
        assertFalse(current is PhotoPickerFragment)
    }

    @Test
    fun cancelledCameraLeavesThePickerOnScreen() {
        grantMedia()
        shadowOf(app).grantPermissions(CAMERA)
        openGallery()
        // Row 0 is the camera cell. With CAMERA granted, tapping it starts image capture for a
        // result.
        openPicker().row(0).performClick()
        val camera = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.action)
        shadowOf(activity).receiveResult(camera, Activity.RESULT_CANCELED, null)
        shadowOf(Looper.getMainLooper()).idle()
        // generateSequence stops at the first null, so this drains every activity started since.
        // No second capture may follow the cancellation.
        val started = generateSequence { shadowOf(activity).nextStartedActivityForResult }.map { it.intent.action }
        assertFalse(MediaStore.ACTION_IMAGE_CAPTURE in started)
        assertEquals(R.id.photoPickerFragment, nav.currentDestination?.id)
    }

    @Test
    fun cameraCellOnTheHolderOfASelectedPhotoShowsTheCameraOnly() {
        grantMedia()
        openGallery()
        val grid = openPicker()
        grid.row(1).performClick()
        until("photo selected") { grid.row(1).findViewById<View>(R.id.border)!!.isShown }

        // the selected photo's holder loads its photo afresh and, the load still held, is recycled for the camera cell
        val holder = grid.findViewHolderForAdapterPosition(1)!!
        val image = holder.itemView.findViewById<ImageView>(R.id.imgPhoto)!!
        // Pausing requests keeps the reload for position 1 pending while the holder is bound again
        // as position 0. Resuming then lets that load finish after the holder has become the
        // camera cell.
        val glide = Glide.with(image.context)
        // Clearing first drops the image's finished load, so the rebind starts a new request.
        glide.clear(image)
        glide.pauseRequests()
        grid.adapter!!.bindViewHolder(holder, 1)
        grid.adapter!!.bindViewHolder(holder, 0)
        glide.resumeRequests()
        repeat(10) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(20) }
        // After the held load finishes, the camera cell has no border and still shows the camera
        // icon.
        assertEquals(View.GONE, holder.itemView.findViewById<View>(R.id.border)!!.visibility)
        assertEquals(R.drawable.ic_camera, shadowOf(image.drawable).createdFromResId)
    }

    @Test
    fun tapOnAPhotoThatNewDataRemovesIsIgnored() {
        grantMedia()
        openGallery()
        val grid = openPicker()
        // another folder's photos (only the camera cell) arrive, and the photo's row is tapped before the grid lays them out
        val photoRow = grid.row(1)
        (grid.adapter as PhotoAdapter).setData(arrayListOf(Photo().apply { pictureName = "camera" }))
        // The old photo row is still on screen. Tapping it must select nothing: Apply stays hidden
        // and the adapter keeps only the camera cell.
        photoRow.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, grid.adapter!!.itemCount)
        assertEquals(View.GONE, view<View>(R.id.btn_apply).visibility)
    }

    @Test
    fun withoutAdsTheUsedTabKeepsItsRowsAndDropsTheAdSlot() {
        // The ad library's no-ad mode is global, so finally turns it off again even if the wait
        // fails.
        BkPlusNativeAd.setNoAdMode(true)
        try {
            openGallery(
                ItemEntity().apply { path = "/files/anim101.gif" },
                ItemEntity().apply { path = "/files/anim102.gif" },
                ItemEntity().apply { path = "/files/cat.jpg"; uploaded = true },
            )
            val used = view<RecyclerView>(R.id.rcvListPhoto)
            // No null slot: just the three rows, in stored order.
            until("rows without the ad slot") { used.paths == listOf("/files/anim101.gif", "/files/anim102.gif", "/files/cat.jpg") }
        } finally {
            BkPlusNativeAd.setNoAdMode(false)
        }
    }

    @Test
    fun noActivityMeansNoUsageAccess() = assertFalse(SharedViewModel().isUsagePermission(null))
}
