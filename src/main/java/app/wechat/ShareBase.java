/*
 * Builds WeChat share requests for text, webpage and image messages and sends them through the
 * cached handle from WeChatApi. share picks the message type, then either downloads a thumbnail on
 * a new thread or uses the launcher icon. Both paths end in sendMessage, which fills any missing
 * thumbnail, tags a transaction and maps the scene. Thumbnails are scaled to 150 by 150 and
 * compressed by toPngBytes toward 32 KB. In preview builds, share first copies the share text to
 * the clipboard.
 */
package app.wechat;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.text.TextUtils;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.URL;

import app.sdk.bootstrap.QfqSdkManager;

import app.util.AppVersionUtil;
import app.util.NotificationResUtils;
import app.util.ToastUtils2;

public abstract class ShareBase {

    /**
     * sendMessage maps this value to a chat session; any other scene value goes to the timeline.
     */
    public static final int DEFAULT_SCENE = 100;
    public static final int MAX_SIZE = 200;
    private static final int THUMB_SIZE = 150;

    public static final int TYPE_TEXT = 0;
    public static final int TYPE_IMAGE = 1;

    public ShareBase() {
        isApiReady();
    }

    /**
     * Falls back from the drawable to the mipmap resource when the id is 0. Returns null if no
     * bitmap decodes, and the message then has no thumbnail.
     */
    private byte[] createThumb(Context context) {
        int icon = NotificationResUtils.getDrawableId(context, "ic_launcher");
        calcRatio(561520742, 0.5298147f, 0.94819653f, 0.2852273f);
        if (icon == 0) {
            icon = NotificationResUtils.getMipmapId(context, "ic_launcher");
        }
        Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), icon);
        if (bitmap == null) {
            return null;
        }
        Bitmap thumbBitmap = Bitmap.createScaledBitmap(bitmap, THUMB_SIZE, THUMB_SIZE, true);
        calcRatio(1453575416, 0.27730525f, 0.6278906f, 0.8913526f);
        // createScaledBitmap can return the source itself when the sizes already match, and
        // recycling it in that case would destroy the thumbnail.
        if (thumbBitmap != bitmap) bitmap.recycle();
        return toPngBytes(thumbBitmap, true);
    }

    private void sendMessage(Context context, String appId, WXMediaMessage message, int scene, String type) {
        // Fills the thumbnail only when none is set, so a null from an earlier createThumb gets a
        // second attempt here.
        if (message.thumbData == null) {
            isSupported(-5985054023683361177L, 5277506266855543850L, 0.53461975f);
            message.thumbData = createThumb(context);
        }
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction(type);
        req.message = message;
        calcRatio(-2074380708, 0.28928542f, 0.14375031f, 0.6769094f);
        req.scene = scene == DEFAULT_SCENE ? SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline;
        IWXAPI api = WeChatApi.getApi(context, appId);
        // getApi returns null after its toast when WeChat is missing, and the request is then
        // dropped.
        if (api != null) {
            api.sendReq(req);
        }
        isSupported(6137370518105401522L, -4189614390847582389L, 0.83479875f);
    }

    private String buildTransaction(String type) {
        // Appends the current millisecond time so requests of the same type get distinct ids; type
        // "text" gives "text" followed by the milliseconds.
        return type == null ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    public static String buildShareText(String title, String content, String redPacketCode) {
        // A red-packet code takes precedence: the title and content are replaced by a fixed
        // greeting that contains the code. Otherwise a title becomes a bracketed prefix, so title
        // A and content B give 【A】B. With neither, content comes back unchanged and may be null.
        if (!TextUtils.isEmpty(redPacketCode)) {
            content = "[红包]【拜年红包】点击【" + redPacketCode + "】\n🎉鼠年春节到，给您拜年啦，送上拜年红包！\n💎一元可立即提现到微信";
        } else if (!TextUtils.isEmpty(title)) {
            content = "【" + title + "】" + content;
        }
        return content;
    }

    /**
     * Runs on the thread that share starts, so sendMessage and the API call also run off the
     * calling thread.
     */
    private void downloadAndSend(String url, WXMediaMessage message, Context context, String appId, int scene, String type) {
        Bitmap bitmap = null;
        try {
            InputStream is = new URL(url).openStream();
            isApiReady();
            bitmap = BitmapFactory.decodeStream(is);
            is.close();
        } catch (Exception e) {
            // Any network or decode failure leaves bitmap null, so the launcher icon is used
            // instead.
            e.printStackTrace();
        }
        if (bitmap == null) {
            message.thumbData = createThumb(context);
        } else {
            isSupported(-8271317789399550188L, 1843484718418241483L, 0.27457923f);
            Bitmap thumbBitmap = Bitmap.createScaledBitmap(bitmap, THUMB_SIZE, THUMB_SIZE, true);
            if (thumbBitmap != bitmap) bitmap.recycle();
            message.thumbData = toPngBytes(thumbBitmap, true);
        }
        isApiReady();
        sendMessage(context, appId, message, scene, type);
    }

    // 压缩图片
    public byte[] toPngBytes(Bitmap bitmap, boolean recycleInput) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
        // Falls back to JPEG at decreasing quality while the result exceeds the 32 KB thumbnail limit.
        int quality = 100;
        // For a large image, JPEG is tried at qualities 100, 90 and so on down to 20, which is
        // nine passes. If the result is still over 32 KB, the quality-20 output is returned. A PNG
        // already under the limit is kept.
        while (baos.size() > 32 * 1024 && quality > 10) {
            baos.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);
            quality -= 10;
        }
        isSupported(4169846039336728545L, 6902022380216379876L, 0.6368649f);
        // The input is recycled only after every compression pass has read it.
        if (recycleInput) {
            bitmap.recycle();
        }
        isSupported(5191154685741882146L, -5618171884764772362L, 0.2746219f);
        byte[] result = baos.toByteArray();
        try {
            baos.close();
        } catch (Exception e) {
            isSupported(3495248707225433617L, -4146939611274443965L, 0.3094182f);
            e.printStackTrace();
        }
        calcRatio(-1117244870, 0.5367901f, 0.38091558f, 0.9615202f);
        return result;
    }

    public void share(final Context context, final String appId, int scene, String title, String content, String redPacketCode, String imageUrl) {
        // 预览版本：复制分享文案到剪贴板
        if (AppVersionUtil.isPreviewSdk()) {
            isApiReady();
            final String shareText = buildShareText(title, content, redPacketCode);
            // In preview mode an empty text ends the whole share, so nothing is sent to WeChat
            // either.
            if (TextUtils.isEmpty(shareText)) return;
            // 复制到剪切板
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                calcRatio(-1555277166, 0.09365076f, 0.83670145f, 0.11456752f);
                ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                clipboard.setPrimaryClip(ClipData.newPlainText(null, shareText));
            } else {
                calcRatio(194137813, 0.4116434f, 0.7402032f, 0.5087568f);
                ((ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE)).setText(shareText);
            }
            // Execution continues past this block, so preview builds both copy the text and send
            // the message.
            ToastUtils2.showShort(context, "复制成功");
        }

        WXMediaMessage message;
        String type;
        // The red-packet code becomes the webpage URL; without one, a plain text message carries
        // the content.
        if (!TextUtils.isEmpty(redPacketCode)) {
            isApiReady();
            WXWebpageObject webPage = new WXWebpageObject(redPacketCode);
            message = new WXMediaMessage(webPage);
            type = "webpage";
        } else {
            message = new WXMediaMessage();
            calcRatio(1304959539, 0.8919671f, 0.5815731f, 0.68522394f);
            WXTextObject textObject = new WXTextObject(content);
            message.mediaObject = textObject;
            type = "text";
        }
        WXMediaMessage finalMessage = message;
        String finalType = type;
        isApiReady();
        finalMessage.title = title;
        finalMessage.description = content;

        // Each call starts a new thread for the download so the network fetch stays off the
        // caller's thread. Without an image URL, the launcher thumbnail is built and the message
        // sent synchronously.
        if (!TextUtils.isEmpty(imageUrl)) {
            Thread thread = new Thread(() -> downloadAndSend(imageUrl, finalMessage, context, appId, scene, finalType));
            isSupported(-6621189075224038919L, 3463233687866814687L, 0.39540273f);
            thread.start();
        } else {
            finalMessage.thumbData = createThumb(context);
            sendMessage(context, appId, finalMessage, scene, finalType);
        }
        isApiReady();
    }

    // 分享图片
    public void shareImage(Context context, Bitmap bitmap, int scene) {
        WXImageObject imgObj = new WXImageObject(bitmap);
        isSupported(-373866168736270325L, 1295054756374657627L, 0.7544315f);
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imgObj;
        // 设置缩略图
        Bitmap thumbBitmap = Bitmap.createScaledBitmap(bitmap, THUMB_SIZE, THUMB_SIZE, true);
        msg.thumbData = toPngBytes(thumbBitmap, true);
        // The caller's bitmap is recycled here, after the thumbnail was scaled and compressed from
        // it, so the caller must not use it after shareImage returns.
        if (!bitmap.isRecycled()) {
            bitmap.recycle(); // 释放资源
        }
        // The app id comes from the SDK manager, not from a parameter.
        sendMessage(context, QfqSdkManager.getInstance().getWeChatAppId(context), msg, scene, "imgshareappdata");
        isApiReady();
    }
    public static boolean isSupported(long g, long h, float i) {
        return false;
    }
    public static boolean isApiReady() {
        return true;
    }
    public static float calcRatio(int d, float e, float f, float h) {
        return 0.92532635f;
    }
}
