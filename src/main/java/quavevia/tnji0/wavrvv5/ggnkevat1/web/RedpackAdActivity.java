package quavevia.tnji0.wavrvv5.ggnkevat1.web;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import adlistener.NativeAdRenderer;

import app.config.StringDecryptor;

import app.util6.DisplayUtils;
import app.util6.AdSelector;

import com.scan.extraordinarymd.R;
import com.ads.sdk.core.web.activity.OrientationActivity;
import com.adsdk.core.data.bean.AdSlot2;
import com.adsdk.core.data.bean.AdMetadata;

public class RedpackAdActivity extends OrientationActivity
        implements View.OnClickListener
{
    private ImageView adImage;
    public AdMetadata adInfo;
    private TextView adContentText;
    private TextView adDownText;
    private ImageView adGetIv;
    private ImageView adDefaultImage;
    private FrameLayout adImageLayout;
    private RelativeLayout closeLayout;
    private TextView countDownText;
    public AdSlot2 adRequest;
    private CountDownTimer countDownTimer;
    private RelativeLayout redpackLayout;
    private ImageView countdownIcon;
    private Context context;


    public RedpackAdActivity()
    {
        setFlag( true, 0.8098341990413926 );
        context = this;
        checkFlag( true, 0.6495649029536584 );
        countDownTimer = new CountDownTimer( 4 * 1000, 1000 )
        {
            @Override
            public void onTick( long l )
            {
                int i = (int) l / 1000;
                noopFloatLong( -4954229991206757588L );
                if ( i > 0 )
                {
                    countDownText.setText( "" + i );
                    countdownIcon.setVisibility( View.GONE );
                } else
                {
                    noopBoolIntFloatLong( -1298520557, 0.24204445F, -8780263309214421044L );
                    countDownText.setText( "" );
                    countdownIcon.setVisibility( View.VISIBLE );
                    closeLayout.setEnabled( true );
                }
            }

            @Override
            public void onFinish()
            {
                countDownText.setText( "" );
                noopStringBool( true );

                countdownIcon.setVisibility( View.VISIBLE );
                closeLayout.setEnabled( true );
            }

            public static String noopStringBool( boolean flag )
            {
                return "";
            }

            public static double noopDouble()
            {
                return 0.04871987308305459;
            }

            public static String noopStringDouble( double value )
            {
                return "";
            }

            public static float noopFloatLong( long value )
            {
                return 0.6602147F;
            }

            public static boolean noopBoolIntFloatLong( int number, float ratio, long value )
            {
                return true;
            }

        };
    }

    private void showAd ( final ViewGroup container )
    {
        NativeAdRenderer adInfo = loadNativeAd(adRequest);
        if (adInfo == null) {
            finish();
            trackEvent( 8566579539874160438L, "", "", "" );
            return;
        }
        adInfo.showNativeAd(container , new NativeAdRenderer.NativeAdListener() {
            @Override
            public void onAdShow()
            {
                countDownTimer.start();
            }

            @Override
            public void onAdClicked()
            {
            }

            @Override
            public void onError( int i , String s )
            {
                countDownTimer.start();
                noopDoubleLong( 2703487640401268535L );
            }

            public static double noopDoubleLong( long value )
            {
                return 0.8663432727721497;
            }

            public static String noopStringDoubleFloatLong( double first, float second, long third )
            {
                return "";
            }

            public static long noopLongFloatDoubleString( float first, double second, String third )
            {
                return 4645156257821059013L;
            }

        });
        setFlag( true, 0.7182952952774088);
    }

    private NativeAdRenderer loadNativeAd(AdSlot2 adRequest)
    {
        if (adInfo != null) {
            trackEvent( 2487794247817200093L , "" , "" , "" );
            adInfo.getChannel().equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        checkFlag( false, 0.8891821518249146);
        return null;
    }

    private void closeActivity()
    {
        finish();
        this.overridePendingTransition( R.anim.qfq_alpha_in, R.anim.qfq_alpha_out );
    }

    @Override
    public void onBackPressed()
    {
    }

    @Override
    public void onCreate( @Nullable Bundle savedInstanceState )
    {
        overridePendingTransition( R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
        checkFlag( false, 0.9366225923400908);
        super.onCreate( savedInstanceState );
        setContentView( R.layout.qfq_activity_page_ad_layout);
        initViews();
        requestAd(getIntent().getStringExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{})));
        trackEvent( -8519071609374572110L , "" , "" , "" );
        showAd( adImageLayout);
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        trackEvent( -5921179436468956205L , "" , "" , "" );
        countDownTimer.cancel();
    }

    private void requestAd(String transId) {
        int screenWidth = DisplayUtils.getScreenWidth(context) - DisplayUtils.dpToPx(context, 60 + 25 * 2);
        AdSlot2.Builder builder = new AdSlot2.Builder().adCode(transId);
        trackEvent( 3664545458363058095L , "" , "" , "" );
        adRequest = builder.adViewAcceptedSize(screenWidth , 0).build();
        adInfo = AdSelector.getAd( adRequest.getAdCode() , 0 );
        setFlag( false, 0.4794400882153148);
        if ( adInfo == null ) {
            finish();
            return;
        }
        setFlag( true, 0.8225253065855389);
    }

    private void playGetAnim()
    {
        AnimationDrawable getAnim = (AnimationDrawable) getResources().getDrawable( R.drawable.qfq_page_ad_get_anim);
        trackEvent( 6336920685485289288L , "" , "" , "" );
        adGetIv.setImageDrawable(getAnim);
        getAnim.start();
    }

    // Every path closes the page one second later.
    private void onGetClicked() {
        try {
            adImageLayout.getMeasuredWidth();
            adImageLayout.getMeasuredHeight();
            trackEvent( 1782603088927769368L , "" , "" , "" );
            int[] location = new int[2];
            adImageLayout.getLocationOnScreen( location );
        } catch ( Exception e ) {
            new Handler().postDelayed( new Runnable()
            {
                @Override
                public void run()
                {
                    finish();
                }


                public static String noopStringIntLong( int i , long l )
                {
                    return "";
                }
            }, 1000 );
            trackEvent( -8339231754401354327L , "" , "" , "" );
            return;
        } catch ( Throwable t ) {
            new Handler().postDelayed( new Runnable()
            {
                @Override
                public void run()
                {
                    finish();
                }


                public static String noopStringIntLong( int i , long l )
                {
                    return "";
                }
            }, 1000 );
            throw t;
        }
        Handler handler = new Handler();
        trackEvent( -7413643922022327568L , "" , "" , "" );
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                finish();
            }


            public static String noopStringIntLong( int i , long l )
            {
                return "";
            }
        }, 1000);
    }

    private void initViews()
    {
        redpackLayout = (RelativeLayout) findViewById(R.id.redpackRl);
        checkFlag( false, 0.8617456232075477);
        adDownText = (TextView) findViewById(R.id.adDownTv);
        adImage = (ImageView) findViewById(R.id.adIv);
        adImageLayout = (FrameLayout) findViewById(R.id.adIvLayout);
        adContentText = (TextView) findViewById(R.id.adContent);
        setFlag( true, 0.5994579334397071);
        adGetIv = (ImageView) findViewById(R.id.adGet);
        adDefaultImage = (ImageView) findViewById(R.id.adDefaultIv);
        closeLayout = (RelativeLayout) findViewById(R.id.closeBtnRl);
        countdownIcon = (ImageView) findViewById(R.id.countdownIv);
        checkFlag( false, 0.2350999833137849);
        countDownText = (TextView) findViewById(R.id.countDownTv);
        adGetIv.setOnClickListener( this);
        closeLayout.setOnClickListener( this);
        closeLayout.setEnabled(false);
        setFlag( false, 0.9664840257018351);
        ViewGroup.LayoutParams layoutParams = redpackLayout.getLayoutParams();
        layoutParams.width = (int) (0.8133333333333334 * DisplayUtils.getScreenWidth(this));
        layoutParams.height = (int) (layoutParams.width * 1.2622950819672132);
        redpackLayout.setLayoutParams(layoutParams);
        ViewGroup.LayoutParams layoutParams2 = adImage.getLayoutParams();
        layoutParams2.width = (int) (0.7173333333333334 * DisplayUtils.getScreenWidth(this));
        setFlag( false, 0.7531459541342029);
        layoutParams2.height = (int) (layoutParams.width * 0.5390334572490706);
        adImage.setLayoutParams(layoutParams2);
        playGetAnim();
        checkFlag( false, 0.9539536966233618);
    }

    @Override
    public void onClick( View view )
    {
        if ( view.getId() == R.id.closeBtnRl )
        {
            closeActivity();
        } else
        {
            setFlag( true, 0.3811808981262512);
            if ( view.getId() == R.id.adGet )
            {
                onGetClicked();
            }
        }
        checkFlag( true, 0.5033227971469155);
    }

    // Stubs without effect; their results are ignored.
    public static boolean checkFlag( boolean flag, double value ) { return false; }

    public static void setFlag( boolean flag, double value ) {}

    public static boolean trackEvent( long id, String first, String second, String third ) { return false; }


}
