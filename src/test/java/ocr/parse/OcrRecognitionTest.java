package ocr.parse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.net.URLEncoder;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.bean.recognition.GeneralResult;
import app.util2.HttpClient;
import qfq.sdk.error.IdentifyError;
import stubs.server.OwnServer;
import util.Base64Util;

@RunWith(RobolectricTestRunner.class)
public class OcrRecognitionTest {

    /** The OCR request as the preview screen builds it, sent where the manifest's setting points. */
    @Test
    public void printedTextComesBackAsWords() throws Exception {
        OwnServer.start();
        BufferedImage page = new BufferedImage(640, 160, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = page.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, 640, 160);
        g.setColor(Color.BLACK);
        g.setFont(new Font(Font.SANS_SERIF, Font.BOLD, 56));
        g.drawString("HELLO WORLD", 40, 100);
        g.dispose();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(page, "png", png);
        String param = "image=" + URLEncoder.encode(Base64Util.encode(png.toByteArray()), "UTF-8") + "&detect_direction=true";

        GeneralResult result = new WordsResultParser().parse(
                HttpClient.postForm("https://aip.baidubce.com/rest/2.0/ocr/v1/general_basic", "token", param));

        assertEquals(1, result.getWords_result_num());
        assertTrue(result.getWords_result().get(0).getWords(), result.getWords_result().get(0).getWords().contains("HELLO WORLD"));
    }

    @Test
    public void errorsOfTheServiceAreIdentifyErrors() {
        IdentifyError refused = assertThrows(IdentifyError.class,
                () -> new WordsResultParser().parse("{\"error_code\":110,\"error_msg\":\"Access token invalid\"}"));
        assertEquals(110, refused.getError_code());
        assertEquals(283505, assertThrows(IdentifyError.class, () -> new WordsResultParser().parse("<html>")).getError_code());
    }
}
