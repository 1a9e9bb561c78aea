package app.module.identify.ui.identify.result.qrcode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.scan.extraordinarymd.R;

import java.io.File;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import app.identify.AlbumMediaStore;
import app.identify.fragment.QrCreateFragment;

/** The QR tab: create a code from text, save it to the album and scan the saved picture (the scanner's camera is a picture file). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class QrCodeJobsTest {

    private AppCompatActivity home;
    private QrCreateFragment tab;

    @Before
    public void openTheTab() {
        home = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        tab = QrCreateFragment.newInstance(true);
        home.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
    }

    @After
    public void noPicture() {
        System.clearProperty("mlkitscanner.picture");
    }

    @Test
    public void typedTextAndALogoBecomeACodeThatIsSavedAndScannedBack() {
        AlbumMediaStore album = AlbumMediaStore.install();
        ((EditText) tab.getView().findViewById(R.id.et_content)).setText("https://a.example/create");
        tab.getView().findViewById(R.id.tv_create_qr_code).performClick();
        CreateQrCodeActivity create = Robolectric.buildActivity(CreateQrCodeActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ((RecyclerView) create.findViewById(R.id.rv_content)).findViewHolderForAdapterPosition(0).itemView.performClick(); // a logo
        create.findViewById(R.id.tv_complete).performClick();
        QrCodePreviewActivity preview = Robolectric.buildActivity(QrCodePreviewActivity.class,
                shadowOf(create).getNextStartedActivity()).setup().get();
        preview.findViewById(R.id.tv_save).performClick();
        File saved = album.saved().get(0);
        assertTrue(saved.length() > 0);

        System.setProperty("mlkitscanner.picture", saved.getPath()); // the scanner's camera sees the saved picture
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        tab.getView().findViewById(R.id.ll_scan_qr_code).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ScanQrCodeResultActivity result = Robolectric.buildActivity(ScanQrCodeResultActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        assertEquals("https://a.example/create", ((TextView) result.findViewById(R.id.tv_content)).getText().toString());
    }

    @Test
    public void emptyTextAsksForTheContent() {
        tab.getView().findViewById(R.id.tv_create_qr_code).performClick();
        assertNull(shadowOf(home).getNextStartedActivity());
        TextView message = ShadowToast.getLatestToast().getView().findViewById(android.R.id.message);
        assertEquals(home.getString(R.string.pub_identify_input_qr_code_content_hint), message.getText().toString());
    }
}
