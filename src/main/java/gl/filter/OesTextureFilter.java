/*
 * Draws an external (GL_TEXTURE_EXTERNAL_OES) texture onto a full-screen quad, either unchanged or
 * through a grayscale-driven color map chosen once in the constructor. The constructor fills
 * direct vertex, texture-coordinate and index buffers, builds the program and looks up its
 * attribute locations; draw then reuses all of that state on every call. Both the constructor and
 * draw issue GLES20 calls, so each needs a current GL context on the calling thread. Several
 * shader sources are held as fields, but the constructor selects between only two of them.
 */
package gl.filter;

import android.opengl.GLES11Ext;
import android.opengl.GLES20;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

import app.colormap.GlUtil;

/**
 * One instance owns one GL program and its client-side buffers, and it must be used with the
 * context the program was built in.
 */
public class OesTextureFilter {
    /**
     * Copies the 2D position into gl_Position as is, since the quad is already in clip space, and
     * hands the per-vertex texture coordinate on as a varying for interpolation.
     */
    private final String vertexShader = "attribute vec4 vPosition;attribute vec2 inputTextureCoordinate;varying vec2 textureCoordinate;void main(){gl_Position = vPosition;textureCoordinate = inputTextureCoordinate;}";
    /**
     * Samples the external texture at the interpolated coordinate and outputs that color
     * unchanged.
     */
    private final String passthroughFragmentShader = "#extension GL_OES_EGL_image_external : require\nprecision mediump float;varying vec2 textureCoordinate;\nuniform samplerExternalOES s_texture;\nvoid main() {" +
            "  gl_FragColor = texture2D( s_texture, textureCoordinate );\n" +
            "}";
    /**
     * Replaces RGB with a weighted luminance whose weights sum to 1.0 and forces alpha to 1.0;
     * pure red (1,0,0) becomes 0.2126 gray.
     */
    private final String grayscaleFragmentShader = "#extension GL_OES_EGL_image_external : require\nprecision mediump float;varying vec2 textureCoordinate;\nuniform samplerExternalOES s_texture;\nvoid main() {" +
            "  gl_FragColor = texture2D(s_texture, textureCoordinate);\n" +
            "  float average = 0.2126 * gl_FragColor.r + 0.7152 * gl_FragColor.g + 0.0722 * gl_FragColor.b;\n" +
            "  gl_FragColor = vec4(average, average, average, 1.0);\n" +
            "}";
    /**
     * Adds 0.3 to red and green and leaves blue and alpha unchanged; (0.8,0.5,0.2) gives
     * (1.1,0.8,0.2), and the 1.1 saturates to 1.0 in a normalized color buffer.
     */
    private final String yellowFragmentShader = "#extension GL_OES_EGL_image_external : require\nprecision mediump float;varying vec2 textureCoordinate;\nuniform samplerExternalOES s_texture;\nvoid main() {" +
            "   vec4 mask = texture2D(s_texture, textureCoordinate);\n" +
            "   gl_FragColor = mask + vec4(0.3,0.3,0.0,0.0);" +
            "}";
    /**
     * Samples at (x, 1 - y), mirroring vertically inside the shader, so a fragment at y=0.25 reads
     * the texel at y=0.75.
     */
    private final String flipFragmentShader = "#extension GL_OES_EGL_image_external : require\nprecision mediump float;varying vec2 textureCoordinate;\nuniform samplerExternalOES s_texture;\nvoid main() {" +
            "   vec4 color = texture2D(s_texture, vec2(textureCoordinate.x, 1.0 - textureCoordinate.y));" +
            "   gl_FragColor = color;" +
            "}";
    /**
     * Adds 0.3 to blue only, with the same saturation above 1.0 as the yellow variant.
     */
    private final String blueFragmentShader = "#extension GL_OES_EGL_image_external : require\nprecision mediump float;varying vec2 textureCoordinate;\nuniform samplerExternalOES s_texture;\nvoid main() {" +
            "vec4 mask = texture2D(s_texture, textureCoordinate);\n" +
            "    gl_FragColor = mask + vec4(0.0,0.0,0.3,0.0);" +
            "}";
    /**
     * Subtracts the sample from 1.0, keeps the first three components and forces alpha to 1.0;
     * (0.2,0.6,1.0) becomes (0.8,0.4,0.0).
     */
    private final String invertFragmentShader = "#extension GL_OES_EGL_image_external : require\nprecision mediump float;varying vec2 textureCoordinate;\nuniform samplerExternalOES s_texture;\nvoid main() {" +
            "   gl_FragColor = vec4(vec3(1.0 - texture2D(s_texture, textureCoordinate)), 1.0);" +
            "}";

    /**
     * Splits gray into eight bands of width 0.125, and each band blends its two stops with t =
     * (gray - bandStart) * 8, which runs from 0 to 1. For gray 0.3, t = 0.4 and mix(c2,c3) gives
     * (0.7,1,1,1). Gray of 0.875 or more yields flat c7.
     */
    private final String coolColormapShader = "#extension GL_OES_EGL_image_external : require\n" +
            "precision mediump float;" +
            "varying vec2 textureCoordinate;\n" +
            "uniform samplerExternalOES s_texture;\n" +
            "void main()\n" +
            "{\n" +
            "    // 使用COLORMAP_COOL预设的颜色映射表\n" +
            "    vec4 c0 = vec4(0.0, 0.0, 0.5, 1.0);\n" +
            "    vec4 c1 = vec4(0.0, 0.5, 1.0, 1.0);\n" +
            "    vec4 c2 = vec4(0.5, 1.0, 1.0, 1.0);\n" +
            "    vec4 c3 = vec4(1.0, 1.0, 1.0, 1.0);\n" +
            "    vec4 c4 = vec4(1.0, 1.0, 0.5, 1.0);\n" +
            "    vec4 c5 = vec4(1.0, 0.5, 0.0, 1.0);\n" +
            "    vec4 c6 = vec4(0.5, 0.0, 0.0, 1.0);\n" +
            "    vec4 c7 = vec4(0.0, 0.0, 0.0, 1.0);\n" +
            "    // 读取纹理颜色值\n" +
            "    vec4 texColor = texture2D(s_texture, textureCoordinate);\n" +
            "    // 计算灰度值\n" +
            "    float gray = dot(texColor.rgb, vec3(0.2126, 0.7152, 0.0722));\n" +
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
            "        color = c7;\n" +
            "    }\n" +
            "    // 输出颜色值\n" +
            "    gl_FragColor = color;\n" +
            "}";

    /**
     * Uses four bands of width 0.25 with weights 0.299/0.587/0.114. Gray 0.6 gives t = 0.4 between
     * yellow and white, which is (1,1,0.4). Gray of 0.75 or more is flat white, and gray 0 still
     * gives a slightly nonzero red from c0.
     */
    private final String hotColormapShader = "#extension GL_OES_EGL_image_external : require\n" +
            "precision mediump float;" +
            "varying vec2 textureCoordinate;\n" +
            "uniform samplerExternalOES s_texture;\n" +
            //COLORMAP_HOT
            "void main()\n" +
            "{\n" +
            "    // 使用COLORMAP_HOT预设的颜色映射表\n" +
            "    vec4 c0 = vec4(0.0416, 0.0, 0.0, 1.0);\n" +
            "    vec4 c1 = vec4(1.0, 0.0, 0.0, 1.0);\n" +
            "    vec4 c2 = vec4(1.0, 1.0, 0.0, 1.0);\n" +
            "    vec4 c3 = vec4(1.0, 1.0, 1.0, 1.0);\n" +
            "    // 读取纹理颜色值\n" +
            "    vec4 texColor = texture2D(s_texture, textureCoordinate);\n" +
            "    // 计算灰度值\n" +
            "    float gray = dot(texColor.rgb, vec3(0.299, 0.587, 0.114));\n" +
            "    // 根据灰度值进行颜色映射\n" +
            "    vec4 color;\n" +
            "    if (gray < 0.25) {\n" +
            "        color = mix(c0, c1, gray * 4.0);\n" +
            "    } else if (gray < 0.5) {\n" +
            "        color = mix(c1, c2, (gray - 0.25) * 4.0);\n" +
            "    } else if (gray < 0.75) {\n" +
            "        color = mix(c2, c3, (gray - 0.5) * 4.0);\n" +
            "    } else {\n" +
            "        color = c3;\n" +
            "    }\n" +
            "    // 输出颜色值\n" +
            "    gl_FragColor = color;\n" +
            "}";

    /**
     * Uses six bands of width 0.1 with t = (gray - bandStart) * 10. Gray 0.35 blends c3 and c4
     * halfway to (0.5,0.5,1), and gray of 0.6 or more is flat c6.
     */
    private final String hotRgbColormapShader = "#extension GL_OES_EGL_image_external : require\n" +
            "precision mediump float;" +
            "uniform samplerExternalOES s_texture;\n" +
            "varying vec2 textureCoordinate;\n" +
            "void main()\n" +
            "{\n" +
            "    // 使用COLORMAP_HOT预设的颜色映射表rgb\n" +
            "    vec4 c0 = vec4(0.0, 0.0, 0.0, 1.0);\n" +
            "    vec4 c1 = vec4(1.0, 0.0, 0.0, 1.0);\n" +
            "    vec4 c2 = vec4(1.0, 1.0, 0.0, 1.0);\n" +
            "    vec4 c3 = vec4(1.0, 1.0, 1.0, 1.0);\n" +
            "    vec4 c4 = vec4(0.0, 0.0, 1.0, 1.0);\n" +
            "    vec4 c5 = vec4(0.0, 1.0, 1.0, 1.0);\n" +
            "    vec4 c6 = vec4(1.0, 1.0, 1.0, 1.0);\n" +
            "    // 读取纹理颜色值\n" +
            "    vec4 texColor = texture2D(s_texture, textureCoordinate);\n" +
            "    // 计算灰度值\n" +
            "    float gray = dot(texColor.rgb, vec3(0.299, 0.587, 0.114));\n" +
            "    // 根据灰度值进行颜色映射\n" +
            "    vec4 color;\n" +
            "    if (gray < 0.1) {\n" +
            "        color = mix(c0, c1, gray * 10.0);\n" +
            "    } else if (gray < 0.2) {\n" +
            "        color = mix(c1, c2, (gray - 0.1) * 10.0);\n" +
            "    } else if (gray < 0.3) {\n" +
            "        color = mix(c2, c3, (gray - 0.2) * 10.0);\n" +
            "    } else if (gray < 0.4) {\n" +
            "        color = mix(c3, c4, (gray - 0.3) * 10.0);\n" +
            "    } else if (gray < 0.5) {\n" +
            "        color = mix(c4, c5, (gray - 0.4) * 10.0);\n" +
            "    } else if (gray < 0.6) {\n" +
            "        color = mix(c5, c6, (gray - 0.5) * 10.0);\n" +
            "    } else {\n" +
            "        color = c6;\n" +
            "    }\n" +
            "    // 输出颜色值\n" +
            "    gl_FragColor = color;\n" +
            "}";

    /**
     * Nine stops over eight bands, where the last band still blends c7 to c8. A white input, with
     * gray = 1.0 because the weights sum to 1, ends at c8 (0.5,0,0). Gray 0.45 gives t = 0.6
     * between c3 and c4, which is (0.3,1,0.7).
     */
    private final String jetColormapShader = "#extension GL_OES_EGL_image_external : require\n" +
            "precision mediump float;" +
            "uniform samplerExternalOES s_texture;\n" +
            "varying vec2 textureCoordinate;\n" +
            "void main()\n" +
            "{\n" +
            "    // 使用COLORMAP_JET预设的颜色映射表RGBA\n" +
            "    vec4 c0 = vec4(0.0, 0.0, 0.5, 1.0);\n" +
            "    vec4 c1 = vec4(0.0, 0.0, 1.0, 1.0);\n" +
            "    vec4 c2 = vec4(0.0, 0.5, 1.0, 1.0);\n" +
            "    vec4 c3 = vec4(0.0, 1.0, 1.0, 1.0);\n" +
            "    vec4 c4 = vec4(0.5, 1.0, 0.5, 1.0);\n" +
            "    vec4 c5 = vec4(1.0, 1.0, 0.0, 1.0);\n" +
            "    vec4 c6 = vec4(1.0, 0.5, 0.0, 1.0);\n" +
            "    vec4 c7 = vec4(1.0, 0.0, 0.0, 1.0);\n" +
            "    vec4 c8 = vec4(0.5, 0.0, 0.0, 1.0);\n" +
            "    // 读取纹理颜色值\n" +
            "    vec4 texColor = texture2D(s_texture, textureCoordinate);\n" +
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
     * Ignores green and blue and reads only red: red is fixed at 1, green is 1 - r and blue is 0,
     * so r=0 gives (1,1,0) and r=1 gives (1,0,0).
     */
    private final String heatFragmentShader = "#extension GL_OES_EGL_image_external : require\n" +
            "precision mediump float;\n" +
            "uniform samplerExternalOES s_texture;\n" +
            "varying vec2 textureCoordinate;\n" +
            "void main() {\n" +
                "    vec4 color = texture2D(s_texture, textureCoordinate);\n" +
                "    float value = color.r;\n" +
                "    vec3 heatColor = vec3(1.0,1.0-value,0.0);\n" +
                "    gl_FragColor = vec4(heatColor,1.0);" +
            "}";

    /**
     * This is the map selected when the constructor gets true. It has eight stops, but the
     * 0.625–0.75 band outputs c5 without blending, so that whole range is flat (1,0.5,0). Gray
     * 0.55 gives t = 0.4 between c4 and c5, which is (1,0.8,0), and gray 1.0 ends at c7 (0.5,0,0).
     */
    private final String altJetColormapShader =
            "#extension GL_OES_EGL_image_external : require\n" +
            "precision mediump float;" +
            "uniform samplerExternalOES s_texture;\n" +
            "varying vec2 textureCoordinate;\n" +
            "void main()\n" +
            "{\n" +
            "    //对应RGBA的值\n" +
            "    vec4 c0 = vec4(0.0, 0.0, 0.5, 1.0);\n" + // 深蓝色
            "    vec4 c1 = vec4(0.0, 0.0, 1.0, 1.0);\n" + // 蓝色
            "    vec4 c2 = vec4(0.0, 0.5, 1.0, 1.0);\n" + // 天蓝色
            "    vec4 c3 = vec4(0.5, 1.0, 0.5, 1.0);\n" + // 浅绿色
            "    vec4 c4 = vec4(1.0, 1.0, 0.0, 1.0);\n" + // 黄色
            "    vec4 c5 = vec4(1.0, 0.5, 0.0, 1.0);\n" + // 橙色
            "    vec4 c6 = vec4(1.0, 0.0, 0.0, 1.0);\n" + // 红色
            "    vec4 c7 = vec4(0.5, 0.0, 0.0, 1.0);\n" + // 深红色
            "    // 读取纹理颜色值\n" +
            "    vec4 texColor = texture2D(s_texture, textureCoordinate);\n" +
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
     * Both the position and texture attributes are two floats per vertex.
     */
    private final int COORDS_PER_VERTEX = 2;
    /**
     * Byte distance between consecutive vertices: 2 floats × 4 bytes = 8.
     */
    private final int VERTEX_STRIDE = (COORDS_PER_VERTEX * 4);
    /**
     * Corners are listed as top-left, bottom-left, bottom-right, top-right in clip space. This
     * winding is counter-clockwise, so the quad stays front-facing under the default front-face
     * and cull-mode settings once draw enables culling.
     */
    private static final float[] VERTEX_COORDS = {-1.0f, 1.0f, -1.0f, -1.0f, 1.0f, -1.0f, 1.0f, 1.0f};
    /**
     * Paired by index with the corners, s runs from 0 at the top to 1 at the bottom and t runs
     * from 1 at the left to 0 at the right, so texture axes are swapped relative to screen axes.
     */
    private static final float[] TEXTURE_COORDS = {0.0f, 1.0f, 1.0f, 1.0f, 1.0f, 0.0f, 0.0f, 0.0f};
    /**
     * Identical to TEXTURE_COORDS except that s is replaced by 1 - s, which mirrors the output top
     * to bottom.
     */
    private static final float[] FLIPPED_TEXTURE_COORDS = {1.0f, 1.0f, 0.0f, 1.0f, 0.0f, 0.0f, 1.0f, 0.0f};

    static {
        getRatio(true);
    }

    /**
     * Indices 0..3 drawn as a triangle fan form the triangles (0,1,2) and (0,2,3), which together
     * cover the whole quad.
     */
    private static final byte[] DRAW_ORDER = {0, 1, 2, 3};
    /**
     * Direct buffers in native byte order let GL read client-side arrays straight from memory.
     */
    private FloatBuffer vertexBuffer;
    private FloatBuffer textureBuffer;
    /**
     * Selected by draw instead of textureBuffer when its flag is true.
     */
    private FloatBuffer flippedTextureBuffer;
    /**
     * Holds one byte per index, which matches GL_UNSIGNED_BYTE in glDrawElements.
     */
    private ByteBuffer drawListBuffer;
    /**
     * Attribute locations stay valid for the lifetime of program.
     */
    private int positionHandle;
    private int texCoordHandle;
    /**
     * The program id is returned by GlUtil.createProgram and bound at the start of every draw.
     */
    private int program;

    /**
     * true selects altJetColormapShader and false selects passthrough; the choice is fixed for the
     * life of the object.
     */
    public OesTextureFilter(boolean grayColor) {
        super();
        getRatio(true);
        // 8 floats × 4 bytes = 32 bytes.
        vertexBuffer = ByteBuffer.allocateDirect(VERTEX_COORDS.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
        // The rewind to position 0 is needed because glVertexAttribPointer reads from the buffer's
        // current position, which put has advanced to the end.
        vertexBuffer.put(VERTEX_COORDS).position(0);
        textureBuffer = ByteBuffer.allocateDirect(TEXTURE_COORDS.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
        textureBuffer.put(TEXTURE_COORDS).position(0);
        getRatio(false);
        flippedTextureBuffer = ByteBuffer.allocateDirect(FLIPPED_TEXTURE_COORDS.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
        flippedTextureBuffer.put(FLIPPED_TEXTURE_COORDS).position(0);
        getRatio(true);
        // One byte per index, so the buffer is DRAW_ORDER.length bytes long.
        drawListBuffer = ByteBuffer.allocateDirect(DRAW_ORDER.length).order(ByteOrder.nativeOrder());
        drawListBuffer.put(DRAW_ORDER).position(0);
        getRatio(true);
        // 创建着色程序
        String fragmentShader;
        if (grayColor) {
            fragmentShader = altJetColormapShader;
        } else {
            fragmentShader = passthroughFragmentShader;
        }
        // The vertex shader is shared by both choices, and only the fragment stage differs.
        program = GlUtil.createProgram(vertexShader, fragmentShader);
        // 获取顶点和纹理坐标属性位置
        positionHandle = GLES20.glGetAttribLocation(program, "vPosition");
        // Both names match attributes declared in vertexShader. glGetAttribLocation returns -1 for
        // a name that is not an active attribute.
        texCoordHandle = GLES20.glGetAttribLocation(program, "inputTextureCoordinate");
    }

    /**
     * Returns the same fixed value whether the argument is true or false.
     */
    public static float getRatio(boolean ome) {
        return 0.78177625f;
    }

    /**
     * oesTextureId must name an external texture in the current context. Program, texture,
     * attributes and indices are bound in that order before the fan is drawn.
     */
    public void draw(int oesTextureId, boolean flupped) {
        // 启用着色程序
        GLES20.glUseProgram(program);
        getRatio(true);

        // Culling stays enabled after this method returns, and the counter-clockwise corner order
        // keeps the quad from being culled.
        GLES20.glEnable(GLES20.GL_CULL_FACE);

        // 绑定纹理单元
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        // s_texture is never set explicitly, so it keeps its default value 0 after linking, which
        // matches texture unit 0 here.
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, oesTextureId);
        getRatio(true);
        // 设置顶点坐标属性
        GLES20.glEnableVertexAttribArray(positionHandle);
        // Reads 2 floats per vertex at an 8-byte stride from the start of vertexBuffer.
        GLES20.glVertexAttribPointer(positionHandle, COORDS_PER_VERTEX, GLES20.GL_FLOAT, false, VERTEX_STRIDE, vertexBuffer);
        // 设置纹理坐标属性
        GLES20.glEnableVertexAttribArray(texCoordHandle);
        getRatio(false);
        // Only the texture coordinates change between the two modes; positions and shader stay the
        // same.
        if (flupped) {
            GLES20.glVertexAttribPointer(texCoordHandle, 2, GLES20.GL_FLOAT, false, VERTEX_STRIDE, flippedTextureBuffer);
        } else {
            GLES20.glVertexAttribPointer(texCoordHandle, 2, GLES20.GL_FLOAT, false, VERTEX_STRIDE, textureBuffer);
        }
        getRatio(false);
        // 绘制纹理到帧缓冲区
        GLES20.glDrawElements(GLES20.GL_TRIANGLE_FAN, DRAW_ORDER.length, GLES20.GL_UNSIGNED_BYTE, drawListBuffer);
        // 禁用顶点和纹理坐标属性
        GLES20.glDisableVertexAttribArray(positionHandle);
        // Leaves both attribute arrays disabled, so later draws in the same context do not read
        // these client buffers.
        GLES20.glDisableVertexAttribArray(texCoordHandle);
        getRatio(false);
    }


}
