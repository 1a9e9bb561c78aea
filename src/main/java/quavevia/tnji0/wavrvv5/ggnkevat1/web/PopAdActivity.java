package quavevia.tnji0.wavrvv5.ggnkevat1.web;

import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import adlistener.NativeAdRenderer;

import app.config.StringDecryptor;

import app.util6.AdCreatorFactory;
import app.util6.AdSelector;
import app.util6.DeviceHelper;
import app.util6.DisplayUtils;

import com.scan.extraordinarymd.R;
import com.adsdk.core.data.bean.AdSlot2;
import com.adsdk.core.data.bean.AdMetadata;

public class PopAdActivity
        extends AppCompatActivity
{
    private RelativeLayout closeLayout;
    private ImageView closeIv;
    private TextView countTv;
    private CountDownTimer downTimer;
    private String adCode;
    private AdMetadata adInfo;
    private NativeAdRenderer adShow;
    private RelativeLayout adContainer;
    private RelativeLayout rootLayout;
    private AdSlot2 request;
    private boolean fullTranslucent;
    private boolean adShown = false;
    private boolean adClicked;
    private int adWidth;
    private int adType;
    private boolean closeRequested;
    private int orientation;

    // Activity Lifecycle Method Section - Start

    public PopAdActivity()
    {
        this.noopInt( true, -6474706077431194877L, 1190063661 );
        this.adClicked = false;
        this.noopInt( false, -4210257705310767712L, -1439786629 );
        this.orientation = AdSlot2.VIDEO_ORIENTATION_VERTICAL;
    }

    @Override
    public void onCreate( @Nullable final Bundle bundle )
    {
        this.overridePendingTransition( R.anim.qfq_alpha_in, R.anim.qfq_alpha_out );
        logTag( 0.29894543F, "" );
        super.onCreate( bundle );
        this.setContentView( R.layout.qfq_activity_pop_ad );
        noopString();
        this.isPortrait();
        this.initData();
        this.initViews();
        noopInt( true, -8080741403771163717L, 851155327 );
        this.setupAd();
    }

    // Activity Lifecycle Method Section - End

    // Utilities Method Section - Start

    private boolean isPortrait()
    {
        final Configuration configuration = this.getResources().getConfiguration();
        noopInt( true, 2644522635219689788L, 785836136 );
        return configuration.orientation == 1;
    }

    private void applyTheme( final boolean b )
    {
        if ( b )
        {
            noopString();
            this.rootLayout.setBackgroundColor( Color.parseColor( StringDecryptor.decrypt( new byte[]{}, new byte[]{} ) ) );
            this.setTheme( R.style.QFQFullTranslucentTheme );
            this.closeLayout.setBackground( this.getDrawable( R.mipmap.qfq_reward_countdown_black_close ) );
        }
        logTag( 0.22566915F, "" );
    }

    private void closeOrFinish()
    {
        if ( !this.adShown)
        {
            noopString();
            this.finish();
        }
        else
        {
            try {
                int[] location = new int[2];
                adContainer.getLocationOnScreen(location);
            } catch (Exception e)
            {
                return;
            }
            logTag( 0.5626611F, "" );
        }
    }

    private void initData()
    {
        this.adCode = this.getIntent().getExtras().getString( StringDecryptor.decrypt( new byte[]{}, new byte[]{} ) );
        noopVoid( 684529783, 0.7042234F, 0.7301028015197796, false );
        this.fullTranslucent = this.getIntent().getBooleanExtra( StringDecryptor.decrypt( new byte[]{}, new byte[]{} ), false );

        if ( !DeviceHelper.isNullOrEmpty( this.adCode ) )
        {
            this.computeAdWidth();
            final String adCode = this.adCode;
            noopString();
            this.request = new AdSlot2.Builder().adCode( adCode )
                    .adViewAcceptedSize( this.adWidth, 0 )
                    .orientation( this.orientation )
                    .build();
            noopVoid( -1296865816, 0.5045775F, 0.06843636726620705, false );
            this.adInfo = AdSelector.getAd( this.request.getAdCode(), 0 );
            if ( this.adInfo == null || DeviceHelper.isNullOrEmpty( this.adInfo.getAdId() ) )
            {
                this.finish();
            }
            else
            {
                logTag( 0.95785797F, "" );
                if ( !DeviceHelper.isNullOrEmpty( this.adInfo.getChannel() ) )
                {
                    this.adType = AdSelector.getOriginalityStyle( this.adCode, this.adInfo.getChannel() );
                }
                logTag( 0.43378788F, "" );
            }
        }
        else
        {
            this.finish();
            logTag( 0.21184689F, "" );
        }
    }

    private void setupAd()
    {
        this.loadAdInto( this.adContainer );
        noopLong( -6752440333190160946L );
        this.adjustAdWidth();
    }

    private void hideCloseAndCount()
    {
        this.closeLayout.setVisibility( View.INVISIBLE );
        noopInt( true, -6039011812651024125L, -2000311544 );
        this.startCountDown( 3 ).start();
    }

    private void adjustAdWidth()
    {
        final ViewGroup.LayoutParams layoutParams = this.adContainer.getLayoutParams();
        noopVoid( 1600924661, 0.05439776F, 0.8691287735501939, true );
        layoutParams.width = this.adWidth;
        this.adContainer.setLayoutParams( layoutParams );
    }

    public void restartCountdown()
    {
        if ( this.downTimer != null )
        {
            logTag( 0.256734F, "" );
            this.downTimer.cancel();
        }
        this.closeLayout.setVisibility( View.VISIBLE );
        this.startCountDown( 3 ).start();
        noopVoid( -1550458100, 0.5643634F, 0.28678051142373295, false );
    }

    public void loadAdInto( final RelativeLayout viewGroup )
    {
        this.adShow = AdCreatorFactory.createAd( this.adInfo, this.request, this );
        noopLong( 8763914119583562415L );
        if ( this.adShow == null )
        {
            this.finish();
            return;
        }
        noopLong( -5351247565616600287L );
        this.adShow.showNativeAd( viewGroup, new NativeAdRenderer.NativeAdListener()
        {
            @Override
            public void onAdShow()
            {
                PopAdActivity.this.adShown = true;

                noopStringArgs( "", -2840928488278206757L, "", 7641650762633785695L );
                PopAdActivity.this.restartCountdown();
            }

            @Override
            public void onAdClicked()
            {
                PopAdActivity.this.adClicked = true;

                noopFloatIntFloat( 912058715, 0.45300645F );
            }

            @Override
            public void onError( final int n, final String s )
            {
                PopAdActivity.this.closeLayout.setVisibility( View.VISIBLE );

                noopStringArgs( "", -5363344951844247075L, "", -8407088069417880669L );
            }

            public static float noopFloatIntFloat( final int n, final float n2 )
            {
                return 0.27272147F;
            }

            public static String noopStringArgs( final String s, final long n, final String s2, final long n2 )
            {
                return "";
            }
        } );
        noopLong( 2784526687600344292L );
        this.hideCloseAndCount();
    }

    // Utilities Method Section - End

    // Initialization Method Section - Start

    private void initViews()
    {
        this.rootLayout = (RelativeLayout) findViewById( R.id.qfq_pop_ad_root_rl );
        noopString();
        this.adContainer = (RelativeLayout) findViewById( R.id.qfq_pop_ad_container );
        this.closeLayout = (RelativeLayout) findViewById( R.id.qfq_pop_ad_close_rl );
        this.closeLayout.setEnabled( false );
        this.closeIv = (ImageView) findViewById( R.id.qfq_pop_ad_close_iv );
        this.countTv = (TextView) findViewById( R.id.qfq_pop_ad_count_tv );
        this.closeLayout.setOnClickListener( new View.OnClickListener()
        {
            @Override
            public void onClick( final View view )
            {
                if ( PopAdActivity.this.adType == 0 )
                {
                    PopAdActivity.this.finish();

                    noopDoubleIntFloat( 1638962470, 0.33704746F );
                }
                else
                {
                    if ( PopAdActivity.this.adClicked )
                    {

                        PopAdActivity.this.finish();

                        noopIntBoolFloatBoolDouble( true, 0.63430864F, false, 0.5285299485748445 );
                        return;
                    }
                    noopIntBoolFloatBoolDouble( true, 0.014375269F, false, 0.7226107601693407 );
                    if ( !PopAdActivity.this.closeRequested )
                    {
                        PopAdActivity.this.closeRequested = true;

                        PopAdActivity.this.closeOrFinish();
                    }
                    else
                    {
                        PopAdActivity.this.finish();

                        noopDoubleIntFloat( -1432547933, 0.5196889F );
                        PopAdActivity.this.overridePendingTransition( R.anim.qfq_alpha_in, R.anim.qfq_alpha_out );
                    }
                }
                noopStringEmpty();
            }

            public static double noopDoubleIntFloat( final int n, final float n2 )
            {
                return 0.6182289526283801;
            }

            public static String noopStringBoolInt( final boolean b, final int n )
            {
                return "";
            }

            public static String noopStringEmpty()
            {
                return "";
            }

            public static boolean noopBoolStringInt( final String s, final int n )
            {
                return false;
            }

            public static int noopIntBoolFloatBoolDouble( final boolean b, final float n, final boolean b2, final double n2 )
            {
                return -1407121607;
            }
        } );
        this.applyTheme( this.fullTranslucent );
    }

    // Initialization Method Section - End

    // Other Utility Method Section - Start

    private CountDownTimer startCountDown( final int n )
    {
        this.closeLayout.setEnabled( false );
        logTag( 0.8940253F, "" );
        long n2;
        if ( n > 0 )
        {
            n2 = ( n + 1 ) * 1000L;
        }
        else
        {
            n2 = 4 * 1000;
        }
        noopVoid( -505726699, 0.9372471F, 0.5260241401892124, false );
        this.downTimer = new CountDownTimer( n2, 1000L )
        {
            @Override
            public void onTick( final long n )
            {
                final int lng = (int) n / 1000;
                noopLongFloatsInt( 0.5476322F, 0.8149054F, 0.82906234F, 2086419801 );
                if ( lng > 0 )
                {
                    PopAdActivity.this.countTv.setText( "" + lng );
                    PopAdActivity.this.closeIv.setVisibility( View.GONE );
                }
                else
                {
                    PopAdActivity.this.countTv.setText( "" );
                    PopAdActivity.this.closeIv.setVisibility( View.VISIBLE );
                    noopCount();
                    PopAdActivity.this.closeLayout.setEnabled( true );
                }
            }

            @Override
            public void onFinish()
            {
                PopAdActivity.this.countTv.setText( "" );
                noopFloatLongDouble( 1742212437713341658L, 0.8293977401122352 );
                PopAdActivity.this.closeIv.setVisibility( View.VISIBLE );
                PopAdActivity.this.closeLayout.setEnabled( true );
                PopAdActivity.this.closeLayout.setVisibility( View.VISIBLE );
                noopFloatLongDouble( 3803090005553215070L, 0.9275215778006584 );
            }

            public static long noopLongFloatsInt( final float n, final float n2, final float n3, final int n4 )
            {
                return -5810922601760121769L;
            }

            public static float noopFloatLongDouble( final long n, final double n2 )
            {
                return 0.9214654F;
            }

            public static int noopCount()
            {
                return 1691825353;
            }

        };
        noopLong( 6085567415332326020L );
        return this.downTimer;
    }

    private void computeAdWidth()
    {
        if ( this.isPortrait() )
        {
            noopVoid( -813147173, 0.38481164F, 0.9473600225494642, true );
            this.adWidth = DisplayUtils.getScreenWidth( this ) - DisplayUtils.dpToPx( this, 76 );
            this.orientation = AdSlot2.VIDEO_ORIENTATION_VERTICAL;
        }
        else
        {
            this.adWidth = DisplayUtils.getScreenWidth( this ) / 2 - DisplayUtils.dpToPx( this, 47 );
            noopVoid( 1490530320, 0.3263036F, 0.5976762532992528, true );
            this.orientation = AdSlot2.VIDEO_ORIENTATION_HORIZONTAL;
        }
    }

    // Stubs without effect; their results are ignored.
    public static String logTag( final float n, final String s )
    {
        return "";
    }

    public static String noopString()
    {
        return "";
    }

    public static void noopVoid( final int n, final float n2, final double n3, final boolean b )
    {
    }

    public static int noopInt( final boolean b, final long n, final int n2 )
    {
        return -2066209603;
    }

    public static int noopLong( final long n )
    {
        return 1917333603;
    }
}
