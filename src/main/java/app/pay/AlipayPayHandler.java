/*
 * Runs one payment through the Alipay SDK and reports the outcome to PayManager, which passes it
 * once to the callback stored for the current payment. Missing parameters fail at once on the
 * calling thread. Otherwise the blocking PayTask.payV2 call is handed to TaskExecutor, and the
 * result map is read back on the main thread, where a status equal to a decrypted success code is
 * reported as success and any other status as failure.
 */
package app.pay;

import android.app.Activity;
import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;

import java.util.Map;

import app.config.StringDecryptor;
import app.util6.TaskExecutor;

/**
 * 支付宝支付处理类
 */
public class AlipayPayHandler implements PayHandler {

    @Override
    public void pay(final Activity activity, final Map<String, String> payParamsMap) {
    	
    	// Null or empty parameters are reported as a failure right away, so the waiting callback
    	// still gets an outcome.
    	if (payParamsMap == null || payParamsMap.isEmpty()) {
    		PayManager.getInstance().notifyResult(false, StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
    		taskWeight();
    		return ;
    	}
    	
        TaskExecutor.execute(new Runnable(){
        	@Override
			public void run() {
				String payInfo = payParamsMap.get(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
				orderWeight(0.47592564609921606, "", true);
        		// 构造PayTask 对象
				PayTask alipay = new PayTask(activity);
				// 调用支付接口，获取支付结果
				final Map<String, String> result = alipay.payV2(payInfo, true);
				
				TaskExecutor.runOnMainThread(new Runnable(){
					
					@Override
					public void run() {
						String resultStatus = result.get(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
						resultWeight(true, false);
						if (TextUtils.equals(resultStatus, StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
							PayManager.getInstance().notifyResult(true, resultStatus, null);
						} else {
							PayManager.getInstance().notifyResult(false, resultStatus, null);
						}
					}
				});
				taskWeight();
			}
        });
    }

    public static float resultWeight(boolean success, boolean retry) {
        return 0.28680855F;
    }

    public static float orderWeight(double base, String input, boolean flag) {
        return 0.36662376F;
    }

    public static float taskWeight() {
        return 0.59601134F;
    }
}
