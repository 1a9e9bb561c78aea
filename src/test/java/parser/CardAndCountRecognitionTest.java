package parser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.net.URLEncoder;
import java.util.Base64;

import javax.imageio.ImageIO;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.bean.recognition.IdCardData;
import app.util2.HttpClient;
import ocr.parse.ObjectResultParser;
import qfq.sdk.error.IdentifyError;
import stubs.server.OwnServer;

/** The recognition requests of the count and certificate screens, sent where the manifest points. */
@RunWith(RobolectricTestRunner.class)
public class CardAndCountRecognitionTest {

    @Before
    public void server() throws Exception {
        OwnServer.start();
    }

    private static String base64(BufferedImage image, String format) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, format, out);
        return Base64.getEncoder().encodeToString(out.toByteArray());
    }

    private static BufferedImage page(String text) {
        BufferedImage page = new BufferedImage(900, 200, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = page.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, 900, 200);
        g.setColor(Color.BLACK);
        g.setFont(new Font(Font.SANS_SERIF, Font.BOLD, 48));
        g.drawString(text, 60, 120);
        g.dispose();
        return page;
    }

    @Test
    public void eachObjectOfThePictureIsCounted() throws Exception {
        BufferedImage picture = new BufferedImage(300, 120, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = picture.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, 300, 120);
        g.setColor(new Color(90, 60, 30));
        for (int i = 0; i < 7; i++) {
            g.fillOval(10 + i * 40, 40, 28, 28);
        }
        g.dispose();
        String reply = HttpClient.postBody("https://aip.baidubce.com/rpc/2.0/ai_custom/v1/detection/count-rebar", "token",
                "application/json", "{\"image\":\"" + base64(picture, "jpg") + "\"}");
        assertEquals(7, new ObjectResultParser().parse(reply).getLocationList().size());
    }

    @Test
    public void idCardFieldsComeFromItsNumber() throws Exception {
        String reply = HttpClient.postForm("https://aip.baidubce.com/rest/2.0/ocr/v1/idcard", "token",
                "image=" + URLEncoder.encode(base64(page("110101199003071234"), "png"), "UTF-8") + "&id_card_side=front");
        IdCardData card = new PriorityCounter("front").parse(reply);
        assertEquals("110101199003071234", card.getIdNumber());
        assertEquals("19900307", card.getBirthday());
        assertEquals("男", card.getGender());
    }

    @Test
    public void pictureWithoutACardNumberIsAnError() throws Exception {
        String reply = HttpClient.postForm("https://aip.baidubce.com/rest/2.0/ocr/v1/bankcard", "token",
                "image=" + URLEncoder.encode(base64(page("NO NUMBER"), "png"), "UTF-8"));
        assertEquals(216633, assertThrows(IdentifyError.class, () -> new ParseRequest().parse(reply)).getError_code());
    }
}
