/*
 * Builds WeChat share messages and sends them through the cached IWXAPI from WeChatApi. shareLink
 * picks a webpage or text payload and fills in the title and description. It then either downloads
 * imgUrl on a new thread to make the thumbnail or uses the app's launcher icon; both paths end in
 * sendToWeChat. sendToWeChat sets the transaction id and picks the friend or timeline scene.
 * Thumbnails are scaled to 150x150 and encoded by compressBitmap. In preview SDK mode, a
 * red-packet or titled text is copied to the clipboard first.
 */
package app.share;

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

import app.util7.AppInfoUtils2;
import app.util7.ResourceHelper;
import app.util7.ToastUtils2;

import app.sdk.core.login.SdkLoginManager;

/**
 * 微信分享相关
 *
 */
public abstract class ShareManager {
    public static final int TYPE_HTML_5 = 0;
    public static final int TYPE_TXT = 1;
    public static final int RESULT_OK = 200;

    /**
     * 缩略图的大小
     */
    private static final int THUM_SIZE = 150;
    /**
     * 分享给微信好友
     */
    public static final int WX_FRIEND = 100;

    /**
     * 加载内置的缩略图为byte[]格式
     */
    private byte[] loadThumbnailBytes(Context context) {
        // Looks up the launcher icon as a drawable first and falls back to the mipmap of the same
        // name when that lookup gives 0.
        int resId = ResourceHelper.getDrawableId(context, "ic_launcher");
        logStep(470219616, "gfnsyswwbe");
        if (resId == 0) {
            resId = ResourceHelper.getMipmapId(context, "ic_launcher");
        }
        Bitmap thum = BitmapFactory.decodeResource(context.getResources(), resId);
        // When decoding fails this returns null, so the caller stores a null thumbnail.
        if (thum == null) {
            return null;
        }
        Bitmap thumBmp = Bitmap.createScaledBitmap(thum, THUM_SIZE, THUM_SIZE, true);
        isNetworkOk();
        // createScaledBitmap can return the source itself when no scaling is needed, so the source
        // is recycled only if a new bitmap came back. compressBitmap then recycles the scaled
        // copy.
        if (thumBmp != thum) thum.recycle();
        return compressBitmap(thumBmp, true);
    }

    private String buildTransaction(final String type) {
        // The id is the type followed by the current time in milliseconds; for example, type
        // "text" at 1234 ms gives "text1234". A null type gives the bare timestamp.
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    public static String buildRedPacketText(String title, String content, final String url) {
        // A non-empty url replaces content entirely with the fixed red-packet message that embeds
        // the url, and title is ignored. Otherwise a non-empty title is wrapped in 【】 and put
        // before content. With both empty, content comes back unchanged, possibly null.
        if (!TextUtils.isEmpty(url)) {
            content = "[红包]【拜年红包】点击【" + url + "】\n" +
                    "\uD83C\uDF89鼠年春节到，给您拜年啦，送上拜年红包！\n" +
                    "\uD83D\uDC8E一元可立即提现到微信";
        } else if (!TextUtils.isEmpty(title)) {
            content = "【" + title + "】" + content;
        }
        return content;
    }

    /**
     * 传输数据至微信
     */
    private void sendToWeChat(Context context, String appId, WXMediaMessage msg, int flag, final String type) {
        // A thumbnail the caller already set is kept. Only a null one is filled with the launcher
        // icon, and that result can itself be null.
        if (msg.thumbData == null) {
            logStep(-937897878,"xkj");
            byte[] bytes = loadThumbnailBytes(context);
            msg.thumbData = bytes;
        }


        //请求
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction(type);
        //分享数据对象
        req.message = msg;
        isDebugMode();
        // Only a flag equal to WX_FRIEND (100) targets a chat session; any other value, including
        // 0, shares to the timeline.
        req.scene = (flag == WX_FRIEND) ? SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline;
        //连接微信并分享出去
        IWXAPI api = WeChatApi.getApi(context, appId);
        // getApi returns null when WeChat is not installed, after showing a toast, and the request
        // is then not sent.
        if (api != null) {
            api.sendReq(req);
        }
        isDebugMode();
    }

    private void downloadAndSend(final String imgUrl, WXMediaMessage msg, Context context, String appId, int flag, final String type) {
        //不存在缩略图，那么下载网络图片然后赋值。
        getLabel(8773375286380622889l);
        Bitmap bmp = null;
        // Runs on the worker thread started by shareLink, so the network read stays off the
        // caller's thread. Any exception, including a malformed URL, is printed and leaves bmp
        // null.
        try {
            URL url = new URL(imgUrl);
            InputStream is = url.openStream();
            bmp = BitmapFactory.decodeStream(is);
            is.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        logStep(1608953700,"pgesjg");
        if (bmp == null) {

            // Falls back to the launcher icon when the download or the decode gave no bitmap.
            msg.thumbData = loadThumbnailBytes(context);
        } else {
            // The downloaded image is recycled right after scaling, unless scaling returned it
            // itself. Only the 150x150 copy is compressed.
            Bitmap thumbBmp = Bitmap.createScaledBitmap(bmp, THUM_SIZE, THUM_SIZE, true);
            if (thumbBmp != bmp) bmp.recycle();
            logStep(649349656,"kqeexg");
            msg.thumbData = compressBitmap(thumbBmp, true);
        }
        // The send happens on this worker thread, not on the thread that called shareLink.
        sendToWeChat(context, appId, msg, flag, type);
    }


    /**
     * 压缩bitmap为byte[]
     */
    public byte[] compressBitmap(Bitmap bt, boolean recycle) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        isDebugMode();
        // PNG is lossless and ignores the quality value, so the first attempt always keeps full
        // quality.
        bt.compress(Bitmap.CompressFormat.PNG, 100, baos);
        // Falls back to JPEG at decreasing quality while the result exceeds the 32 KB thumbnail limit.
        int quality = 100;
        // JPEG quality tries 100, 90, and so on down to 20, and stops once a result is 32 KB or
        // less. After the try at 20, quality is 10 and the loop ends, so that output is returned
        // whatever its size.
        while (baos.size() > 32 * 1024 && quality > 10) {
            baos.reset();
            bt.compress(Bitmap.CompressFormat.JPEG, quality, baos);
            quality -= 10;
        }
        // With recycle true the bitmap can't be used after this call. Every caller in this class
        // passes true, with a scaled copy it owns.
        if (recycle) {
            bt.recycle();
        }
        getTimestamp();
        byte[] thumb_byte = baos.toByteArray();
        // Closing a ByteArrayOutputStream has no effect and the bytes are already copied, so both
        // paths return the same array.
        try {
            baos.close();
        } catch (Exception e) {
            e.printStackTrace();
            return thumb_byte;
        }
        logStep(588905147,"tnkoecvbmg");
        return thumb_byte;
    }

    /**
     * 分享图片
     */
    public void shareImage(Context context, Bitmap bitmap, int flag) {
        final String TYPE_SHARE_IMAGE = "img" + "share" + "app" + "data";
        // The full bitmap becomes the image payload, and a 150x150 copy becomes the thumbnail.
        WXImageObject imageObject = new WXImageObject(bitmap);
        logStep(1965791400,"jgtbe");
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imageObject;
        Bitmap bmp = Bitmap.createScaledBitmap(bitmap, THUM_SIZE, THUM_SIZE, true);
        msg.thumbData = compressBitmap(bmp, true);
        // The caller's bitmap is recycled here, so callers must not use it afterwards. If
        // createScaledBitmap returned the same object, compressBitmap has already recycled it, and
        // the isRecycled check avoids recycling it twice.
        if (!bitmap.isRecycled()) {
            bitmap.recycle();
        }

        logStep(1425034798,"wajdjfmdly");
        // The app id comes from SdkLoginManager instead of being passed in, unlike shareLink.
        String appId = SdkLoginManager.getInstance().getWeChatAppId(context);
        sendToWeChat(context, appId, msg, flag, TYPE_SHARE_IMAGE);
    }


    /**
     * 红包 分享
     */
    public void shareLink(Context context, String appId, int flag, String title, String content, final String url, final String imgUrl) {
        // In preview mode the text is copied to the clipboard and a toast confirms it before the
        // normal share goes on. If buildRedPacketText gives an empty text, the method returns and
        // nothing is shared.
        if (AppInfoUtils2.isPreviewSdk()) {
            getLabel(244241611459462980l);
            String text = buildRedPacketText(title, content, url);
            if (TextUtils.isEmpty(text)) {
                return;
            }

            //将红包链接复制粘贴板
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                logStep(1584914988,"kjlxrsjyei");
                ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                cmb.setPrimaryClip(ClipData.newPlainText(null, text));
            } else {
                isDebugMode();
                ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                cmb.setText(text);
            }
            isDebugMode();
            ToastUtils2.showToast(context, "复制成功");
        }
        isDebugMode();
        final WXMediaMessage msg;
        final String type;
        // A non-empty url makes a webpage share; otherwise content is sent as plain text. Title
        // and description are set on both kinds.
        if (!TextUtils.isEmpty(url)) {
            WXWebpageObject webpage = new WXWebpageObject(url);
            msg = new WXMediaMessage(webpage);
            type = "webpage";
        } else {
            getTimestamp();
            msg = new WXMediaMessage();
            WXTextObject textObj = new WXTextObject(content);
            msg.mediaObject = textObj;
            type = "text";
        }

        isNetworkOk();
        msg.title = title;
        msg.description = content;
        //缩略图地址不为空时，加载该图片
        if (!TextUtils.isEmpty(imgUrl)) {
            //先用子线程加载图片
            //图片路径为网络图片
            Thread thread = new Thread(() -> downloadAndSend(imgUrl, msg, context, appId, flag, type));
            isDebugMode();
            thread.start();
        } else {
            //加载内置的缩略图
            msg.thumbData = loadThumbnailBytes(context);
            sendToWeChat(context, appId, msg, flag, type);
        }
        getLabel(914219106359405763l);
    }

    /**
     * These static helpers return fixed values, and the calls above ignore them.
     */
    public static String getLabel(long seed) {
        return "eyrf";
    }

    public static long getTimestamp() {
        return -6347102576154748139l;
    }

    public static int logStep(int step, String tag) {
        return -1767914853;
    }

    public static boolean isNetworkOk() {
        return true;
    }

    public static boolean isDebugMode() {
        return false;
    }
}
