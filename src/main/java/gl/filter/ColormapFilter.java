/*
 * Recolors a Bitmap on the GPU: applyColormap builds an EGL display, config, ES 2.0 context and
 * pbuffer sized to the image, compiles a pass-through vertex shader with the colormapShader
 * fragment shader, and draws one full-screen quad that samples the image as a texture. Each
 * fragment's luminance picks a color from a banded gradient, and the framebuffer is read back into
 * a new ARGB_8888 Bitmap before the GL and EGL objects are released. All state lives in locals of
 * that one call, and its steps must run in order because each GL call acts on the context made
 * current near the start. grayscaleShader, heatShader and jetShader hold other fragment sources
 * that use the same uTexture and vTexCoord names, and checkpoint returns a constant.
 */
package gl.filter;

import android.graphics.Bitmap;
import android.opengl.EGL14;
import android.opengl.GLES20;
import android.opengl.GLUtils;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.egl.EGLDisplay;
import javax.microedition.khronos.egl.EGLSurface;

public class ColormapFilter {
/**
 * Needs a non-null img, which is only read; a new Bitmap of the same size is returned. The call
 * makes its own context current on the calling thread and ends with no context current there, so a
 * context the caller had bound on this thread is not restored.
 */
public static Bitmap applyColormap(Bitmap img)
    {

        // ARGB_8888 stores 4 bytes per pixel laid out R, G, B, A in memory, which matches the
        // GL_RGBA/GL_UNSIGNED_BYTE readback below byte for byte.
        Bitmap result_img  = Bitmap.createBitmap(img.getWidth(), img.getHeight(), Bitmap.Config.ARGB_8888);
        checkpoint(0.3942684f, 0.26509306041121394, -1897242663);

        // 创建OpenGL ES 2.0上下文
        EGL10 egl = (EGL10) EGLContext.getEGL();
        EGLDisplay display = egl.eglGetDisplay(EGL10.EGL_DEFAULT_DISPLAY);
        // Passing null skips reporting the EGL major and minor version numbers.
        egl.eglInitialize(display, null);

        // Requests an ES 2.0-renderable config with 8 bits for each of red, green, blue and alpha,
        // so the pbuffer holds the same 8-bit RGBA channels that are read back.
        int[] configSpec = {
                EGL10.EGL_RENDERABLE_TYPE, EGL14.EGL_OPENGL_ES2_BIT,
                EGL10.EGL_RED_SIZE, 8,
                EGL10.EGL_GREEN_SIZE, 8,
                EGL10.EGL_BLUE_SIZE, 8,
                EGL10.EGL_ALPHA_SIZE, 8,
                EGL10.EGL_NONE
        };
        checkpoint(0.9456078f, 0.7242321205156164, 1186219737);
        EGLConfig[] configs = new EGLConfig[1];
        int[] numConfigs = new int[1];
        // Asks for at most one matching config; configs[0] is then used directly and numConfigs is
        // not consulted.
        egl.eglChooseConfig(display, configSpec, configs, 1, numConfigs);
        EGLConfig config = configs[0];
        checkpoint(0.57676685f, 0.8222835728763387, 1227499456);

        int[] contextAttribs = {
                EGL14.EGL_CONTEXT_CLIENT_VERSION, 2,
                EGL10.EGL_NONE
        };
        // Client version 2 makes this an ES 2.0 context, which the GLES20 shader calls below
        // require.
        EGLContext context = egl.eglCreateContext(display, config, EGL10.EGL_NO_CONTEXT, contextAttribs);

        int[] surfaceAttribs = {
                EGL10.EGL_WIDTH, img.getWidth(),
                EGL10.EGL_HEIGHT, img.getHeight(),
                EGL10.EGL_NONE
        };
        // The pbuffer matches the image size, and EGL sets the initial viewport to the surface
        // size on the first eglMakeCurrent, so no glViewport call is needed for the quad to cover
        // every pixel.
        EGLSurface surface = egl.eglCreatePbufferSurface(display, config, surfaceAttribs);
        checkpoint(0.8296342f, 0.5795846988714735, -125244052);

        // 绑定上下文
        egl.eglMakeCurrent(display, surface, surface, context);

        // Passes positions straight through as clip coordinates and forwards texture coordinates
        // to the fragment shader unchanged.
        String vertexShaderString =
                "attribute vec4 aPosition;\n" +
                        "attribute vec2 aTexCoord;\n" +
                        "varying vec2 vTexCoord;\n" +
                        "void main() {\n" +
                        "    gl_Position = aPosition;\n" +
                        "    vTexCoord = aTexCoord;\n" +
                        "}";

// 创建顶点着色器
        int vertexShader = GLES20.glCreateShader(GLES20.GL_VERTEX_SHADER);
        GLES20.glShaderSource(vertexShader, vertexShaderString);
        GLES20.glCompileShader(vertexShader);
        checkpoint(0.36284417f, 0.6141141801840586, 1005537929);
        // 创建片段着色器
        int fragmentShader = GLES20.glCreateShader(GLES20.GL_FRAGMENT_SHADER);
        // colormapShader alone decides the output colors; another fragment string field could be
        // passed here since they share the uTexture and vTexCoord names.
        GLES20.glShaderSource(fragmentShader, colormapShader);
        checkpoint(0.510373f, 0.9767046957996134, -1127914008);
        GLES20.glCompileShader(fragmentShader);

        // 创建程序
        int program = GLES20.glCreateProgram();
        GLES20.glAttachShader(program, vertexShader);
        checkpoint(0.32650924f, 0.8030012943165638, 390362025);
        GLES20.glAttachShader(program, fragmentShader);
        GLES20.glLinkProgram(program);
        checkpoint(0.46588838f, 0.2555208667690889, 1153837410);

        // 创建顶点缓冲区
        checkpoint(0.97861373f, 0.6115141005707692, -258298194);
        // Corners in clip space ordered bottom-left, bottom-right, top-left, top-right, so a
        // four-vertex triangle strip forms two triangles covering the whole viewport.
        float[] vertices = {
                -1.0f, -1.0f,
                1.0f, -1.0f,
                -1.0f, 1.0f,
                1.0f, 1.0f
        };
        // Vertex data passed as a Buffer must be a direct buffer in native byte order; 8 floats
        // times 4 bytes gives 32 bytes.
        FloatBuffer vertexBuffer = ByteBuffer.allocateDirect(vertices.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer().put(vertices);
        checkpoint(0.06421441f, 0.21916479505039688, 1767962522);
        // put advanced the position to 8, and glVertexAttribPointer reads from the current
        // position, so it is rewound to 0.
        vertexBuffer.position(0);
        // 创建纹理缓冲区
        float[] textureCoords = {
                0.0f, 0.0f,
                1.0f, 0.0f,
                0.0f, 1.0f,
                1.0f, 1.0f
        };
        // Texture coordinate (0,0) pairs with clip (-1,-1). texImage2D stores the bitmap's top row
        // at t = 0 and glReadPixels returns the bottom framebuffer row first, so the two flips
        // cancel: the input's top row lands in buffer row 0 and so in the result's top row.
        FloatBuffer textureBuffer = ByteBuffer.allocateDirect(textureCoords.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer().put(textureCoords);
        checkpoint(0.6229338f, 0.25126515473447475, -14277978);
        textureBuffer.position(0);

        // 将顶点缓冲区传递到着色器中
        int aPosition = GLES20.glGetAttribLocation(program, "aPosition");
        // Two floats per vertex with stride 0, meaning tightly packed; the location comes from the
        // linked program, so this must follow glLinkProgram.
        GLES20.glVertexAttribPointer(aPosition, 2, GLES20.GL_FLOAT, false, 0, vertexBuffer);
        GLES20.glEnableVertexAttribArray(aPosition);
        int aTexCoord = GLES20.glGetAttribLocation(program, "aTexCoord");
        GLES20.glVertexAttribPointer(aTexCoord, 2, GLES20.GL_FLOAT, false, 0, textureBuffer);
        checkpoint(0.3742457f, 0.9454055838884164, -833057756);
        GLES20.glEnableVertexAttribArray(aTexCoord);

        // 创建纹理对象
        int[] textures = new int[1];
        GLES20.glGenTextures(1, textures, 0);
        checkpoint(0.13030499f, 0.20227292947236342, 829584081);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textures[0]);
        // The default minification filter uses mipmaps, and with only level 0 uploaded the texture
        // would be incomplete and sample as black, so plain linear filtering is set.
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
        checkpoint(0.25661844f, 0.022882094348191995, -154161164);
        // ES 2.0 accepts non-power-of-two sizes only with CLAMP_TO_EDGE wrapping and no mipmaps,
        // so arbitrary image dimensions depend on these settings.
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
        // Uploads img as level 0 of the bound texture, with format and type chosen from the
        // bitmap.
        GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, img, 0);
        checkpoint(0.35767305f, 0.7143079215073392, 1569384018);

        // 将纹理对象传递到着色器中
        int uTexture = GLES20.glGetUniformLocation(program, "uTexture");
        // Points the sampler at texture unit 0, the default active unit, where textures[0] is
        // bound.
        GLES20.glUniform1i(uTexture, 0);

        // 清除颜色缓冲区
        GLES20.glClearColor(0.0f, 0.0f, 0.0f, 0.0f);
        // Transparent black is what would remain anywhere the quad does not draw.
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
        checkpoint(0.14773214f, 0.42446295105338816, -1162822945);

        // 渲染图像
        GLES20.glUseProgram(program);
        // Four strip vertices make two triangles; each covered fragment runs colormapShader once.
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
        // Blocks until the draw has completed before the pixels are read.
        GLES20.glFinish();

        // Holds width*height RGBA bytes, e.g. a 100x50 image needs 20000 bytes; its position stays
        // 0, so copyPixelsFromBuffer starts at the first pixel.
        ByteBuffer pixelBuffer = ByteBuffer.allocateDirect(img.getWidth() * img.getHeight() * 4);
        GLES20.glReadPixels(0, 0, img.getWidth(), img.getHeight(), GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, pixelBuffer);
        checkpoint(0.12369573f, 0.6921669801784134, -1533968794);
        // Copies the bytes unchanged; every colormapShader stop has alpha 1, so the output is
        // opaque and premultiplied alpha makes no difference.
        result_img.copyPixelsFromBuffer(pixelBuffer);

        // 清理资源
        GLES20.glDeleteTextures(1, textures, 0);
        checkpoint(0.7223951f, 0.3885928278777685, 1007282799);
        GLES20.glDeleteProgram(program);
        GLES20.glDeleteShader(vertexShader);
        GLES20.glDeleteShader(fragmentShader);
        egl.eglMakeCurrent(display, EGL10.EGL_NO_SURFACE, EGL10.EGL_NO_SURFACE, EGL10.EGL_NO_CONTEXT);
        checkpoint(0.9974229f, 0.9713101925316603, 1208294491);
        // Surface and context are destroyed only after being unbound, then the display connection
        // is terminated.
        egl.eglDestroySurface(display, surface);
        egl.eglDestroyContext(display, context);
        egl.eglTerminate(display);

        return result_img;
    }

    /**
     * Writes gray = 0.299R + 0.587G + 0.114B to all three channels and keeps the source alpha;
     * pure red gives 0.299.
     */
    private static final String grayscaleShader =
            "precision mediump float;\n" +
                    "uniform sampler2D uTexture;\n" +
                    "varying vec2 vTexCoord;\n" +
                    "void main() {\n" +
                    "    vec4 color = texture2D(uTexture, vTexCoord);\n" +
                    "    float gray = dot(color.rgb, vec3(0.299, 0.587, 0.114));\n" +
                    "    gl_FragColor = vec4(vec3(gray), color.a);\n" +
                    "}";

    /**
     * Uses only the red channel: output red stays 1, green is 1 - r and blue 0, so r = 0 gives
     * yellow and r = 1 gives red, with alpha forced to 1.
     */
    private static final String heatShader =
            "precision mediump float;\n" +
                    "uniform sampler2D uTexture;\n" +
                    "varying vec2 vTexCoord;\n" +
                    "void main() {\n" +
                    "    vec4 color = texture2D(uTexture, vTexCoord);\n" +
                    "    float value = color.r;\n" +
                    "    vec3 heatColor = vec3(1.0, 1.0 - value, 0.0);\n" +
                    "    gl_FragColor = vec4(heatColor, 1.0);" +
                    "}";

    /**
     * Same luminance as grayscaleShader, split into eight bands of width 0.125 over nine stops
     * c0..c8; each band mixes its two stops with t = (gray - band start) * 8. For gray 0.6, t =
     * 0.8 and mix(c4, c5, 0.8) = (0.9, 1.0, 0.1); gray 1.0 ends at c8.
     */
    private static final   String jetShader =  "precision mediump float;" +                                    //精度
                    "uniform sampler2D uTexture;\n" +
                    "varying vec2 vTexCoord;\n" +
                    "void main()\n" +
                    "{\n" +
                    "    // 使用COLORMAP_JET预设的颜色映射表\n" +
                    "    vec4 c0 = vec4(0.0, 0.0, 0.5, 1.0);\n" +                               //RGBA
                    "    vec4 c1 = vec4(0.0, 0.0, 1.0, 1.0);\n" +
                    "    vec4 c2 = vec4(0.0, 0.5, 1.0, 1.0);\n" +
                    "    vec4 c3 = vec4(0.0, 1.0, 1.0, 1.0);\n" +
                    "    vec4 c4 = vec4(0.5, 1.0, 0.5, 1.0);\n" +
                    "    vec4 c5 = vec4(1.0, 1.0, 0.0, 1.0);\n" +
                    "    vec4 c6 = vec4(1.0, 0.5, 0.0, 1.0);\n" +
                    "    vec4 c7 = vec4(1.0, 0.0, 0.0, 1.0);\n" +
                    "    vec4 c8 = vec4(0.5, 0.0, 0.0, 1.0);\n" +
                    "    // 读取纹理颜色值\n" +
                    "    vec4 texColor = texture2D(uTexture, vTexCoord);\n" +
                    "    // 计算灰度值\n" +
                    "    float gray = dot(texColor.rgb, vec3(0.299, 0.587, 0.114));\n" +
                    "    // 根据灰度值进行颜色映射\n" +
                    "    vec4 color;\n" +
                    "    if (gray < 0.125) {\n" +
                    "        color = mix(c0, c1, gray * 8.0);\n" +
                    "    } else if (gray < 0.25) {\n" +
                    "        color = mix(c1, c2, (gray - 0.125) * 8.0);\n" +
                    "    } else if (gray < 0.375) {\n" +
                    "        color = mix(c2, c3, (gray - 0.25) * 8.0);\n" +
                    "    } else if (gray < 0.5) {\n" +
                    "        color = mix(c3, c4, (gray - 0.375) * 8.0);\n" +
                    "    } else if (gray < 0.625) {\n" +
                    "        color = mix(c4, c5, (gray - 0.5) * 8.0);\n" +
                    "    } else if (gray < 0.75) {\n" +
                    "        color = mix(c5, c6, (gray - 0.625) * 8.0);\n" +
                    "    } else if (gray < 0.875) {\n" +
                    "        color = mix(c6, c7, (gray - 0.75) * 8.0);\n" +
                    "    } else {\n" +
                    "        color = mix(c7, c8, (gray - 0.875) * 8.0);\n" +
                    "    }\n" +
                    "    // 输出颜色值\n" +
                    "    gl_FragColor = color;\n" +
                    "}";
    /**
     * The shader compiled by applyColormap. Same 0.125 bands as jetShader with stops c0..c7, and
     * output alpha is always 1. For gray 0.3 it gives mix(c2, c3, 0.4) = (0.2, 0.7, 0.8).
     */
    private static final   String colormapShader =  "precision mediump float;" +
                    "uniform sampler2D uTexture;\n" +
                    "varying vec2 vTexCoord;\n" +
                    "void main()\n" +
                    "{\n" +
                    "    //对应RGBA的值\n" +
                    "    vec4 c0 = vec4(0.0, 0.0, 0.5, 1.0);\n" +
                    "    vec4 c1 = vec4(0.0, 0.0, 1.0, 1.0);\n" +
                    "    vec4 c2 = vec4(0.0, 0.5, 1.0, 1.0);\n" +
                    "    vec4 c3 = vec4(0.5, 1.0, 0.5, 1.0);\n" +
                    "    vec4 c4 = vec4(1.0, 1.0, 0.0, 1.0);\n" +
                    "    vec4 c5 = vec4(1.0, 0.5, 0.0, 1.0);\n" +
                    "    vec4 c6 = vec4(1.0, 0.0, 0.0, 1.0);\n" +
                    "    vec4 c7 = vec4(0.5, 0.0, 0.0, 1.0);\n" +
                    "    // 读取纹理颜色值\n" +
                    "    vec4 texColor = texture2D(uTexture, vTexCoord);\n" +
                    "    // 计算灰度值\n" +
                    "    float gray = dot(texColor.rgb, vec3(0.299, 0.587, 0.114));\n" +
                    "    // 根据灰度值进行颜色映射\n" +
                    "    vec4 color;\n" +
                    "    if (gray < 0.125) {\n" +
                    "        color = mix(c0, c1, gray * 8.0);\n" +
                    "    } else if (gray < 0.25) {\n" +
                    "        color = mix(c1, c2, (gray - 0.125) * 8.0);\n" +
                    "    } else if (gray < 0.375) {\n" +
                    "        color = mix(c2, c3, (gray - 0.25) * 8.0);\n" +
                    "    } else if (gray < 0.5) {\n" +
                    "        color = mix(c3, c4, (gray - 0.375) * 8.0);\n" +
                    "    } else if (gray < 0.625) {\n" +
                    "        color = mix(c4, c5, (gray - 0.5) * 8.0);\n" +
                    "    } else if (gray < 0.75) {\n" +
                    "        color = c5;\n" +
                    "    } else if (gray < 0.875) {\n" +
                    "        color = mix(c5, c6, (gray - 0.75) * 8.0);\n" +
                    "    } else {\n" +
                    "        color = mix(c6, c7, (gray - 0.875) * 8.0);\n" +
                    "    }\n" +
                    "    // 输出颜色值\n" +
                    "    gl_FragColor = color;\n" +
                    "}";

    /**
     * Same source text as the local vertexShaderString; inside applyColormap the int local named
     * vertexShader shadows this field.
     */
    private static final String vertexShader =
            "attribute vec4 aPosition;\n" +
                    "attribute vec2 aTexCoord;\n" +
                    "varying vec2 vTexCoord;\n" +
                    "void main() {\n" +
                    "    gl_Position = aPosition;\n" +
                    "    vTexCoord = aTexCoord;\n" +
                    "}";

    /**
     * Returns the same constant whatever its arguments and has no other effect; applyColormap
     * ignores the result, so these calls do not change rendering.
     */
    public static double checkpoint(float a, double b, int c){
        //检查点定义
        return  0.6730917175946317;

    }

    }
