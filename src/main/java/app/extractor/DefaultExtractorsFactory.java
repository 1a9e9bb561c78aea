package app.extractor;

import com.vivo.google.android.exoplayer3.Format;

import java.lang.reflect.Constructor;
import java.util.Collections;

import u3459.u1052_2;
import u3459.u16e6_2;
import u3459.u18b3_2;
import u3459.u31fd_2;
import u3459.u3962_2;
import u3459.u3a57_2;
import u3459.u3adc_2;
import u3459.u3c14_2;
import u3459.u3e2d_2;
import u3459.u3e76_2;
import u3459.u411a_2;
import u3459.u478_2;
import u3459.u4da;
import u3459.u861_2;
import u3459.ue15_2;

/** Default {@link ExtractorsFactory} implementation. */
public final class DefaultExtractorsFactory implements ExtractorsFactory {

  public int flags;
  public int timestampOffset;
  public int outputMode;
  public int channels;
  public static final Constructor<? extends u18b3_2> flacExtractorConstructor;
  public int wrapperType=1;
  // Class initialization.
  static {
    Constructor<? extends u18b3_2> constructor = null;
    try {
      constructor =
          Class.forName("com.google.android.exoplayer2.ext.flac.FlacExtractor")
              .asSubclass(u18b3_2.class)
              .getConstructor();
    } catch (ClassNotFoundException e) {

    } catch (NoSuchMethodException e) {
 
    }
    flacExtractorConstructor = constructor;
  }
 
  @Override
  public synchronized u18b3_2[] createExtractors() {
	  Constructor<? extends u18b3_2> flacExtractorConstructor = DefaultExtractorsFactory.flacExtractorConstructor;
    int extractorCount = flacExtractorConstructor == null ? 11 : 12;
    u18b3_2[] extractors = new u18b3_2[extractorCount];
    // Static values are read here but not used.
    Object staticValue = ue15_2.ᢳ;
    	int flags2 = this.outputMode;
    	u1052_2 reader = new u1052_2();
        extractors[0] = new ue15_2(reader, flags2);
    int staticFlags = u478_2.ᅑ;
    extractors[1] = new u478_2(flags, null, null);
    extractors[2] = new u411a_2();
    extractors[3] = new u4da(timestampOffset, -9223372036854775807L);
    
    extractors[4] = new u3adc_2(0L);
    extractors[5] = new u3e76_2(0L);
    extractors[6] = new u31fd_2(wrapperType,new u3e2d_2(0L),new u861_2(channels, Collections.<Format>emptyList()));
    extractors[7] = new u3c14_2();
    extractors[8] = new u16e6_2();
    extractors[9] = new u3a57_2(new u3e2d_2(0L));
    extractors[10] = new u3962_2();
    if (flacExtractorConstructor != null) {
      try {
        extractors[11] =
        		flacExtractorConstructor.newInstance();
      } catch (Exception e) {
        throw new IllegalStateException("Unexpected error creating FLAC extractor", e);
      }
    }
    return extractors;
  }

  /**
   * Sets the flags passed to the second extractor.
   *
   * @param flags The flags to use for instances.
   * @return The factory, for convenience.
   */
  public synchronized DefaultExtractorsFactory setFlags(int flags) {
    this.flags = flags;
    return this;
  }

  /**
   * Sets the value passed as first argument to the fourth extractor.
   *
   * @param timestampOffsetUs The value to use.
   * @return The factory, for convenience.
   */
  public synchronized DefaultExtractorsFactory setTimestampOffset(int timestampOffsetUs) {
    this.timestampOffset = timestampOffsetUs;
    return this;
  }

  /**
   * Sets the flags passed to the first extractor.
   *
   * @param flags The flags to use.
   * @return The factory, for convenience.
   */
  public synchronized DefaultExtractorsFactory setOutputMode(int flags) {
    this.outputMode= flags;
    return this;
  }
  public synchronized DefaultExtractorsFactory setChannels(int flags) {
	    this.channels= flags;
	    return this;
	  }
  public synchronized DefaultExtractorsFactory setWrapperType(int flags) {
	    this.wrapperType= flags;
	    return this;
	  }

}
