/*
 * Draws a full-viewport quad that samples an external OES texture through one of two fragment
 * programs: a color map that converts luminance to a banded palette, or a plain pass-through. The
 * constructor copies the quad corners, two sets of texture coordinates and the fan indices into
 * direct native-order buffers, then builds the program and looks up its two attribute locations.
 * drawTexture then binds that program and the texture on unit 0, points the attributes at the
 * buffers and draws one triangle fan. Both calls make GL calls, so they need a current GL context.
 * Build the object before any draw.
 */
package app.colormap;

import android.opengl.GLES11Ext;
import android.opengl.GLES20;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

public class ExternalOesFilter {
    /**
     * Positions are already in clip space, so both attributes pass through without any matrix. The
     * quad from CUBE_VERTICES therefore covers the whole viewport, and the texture coordinate is
     * interpolated unchanged to each fragment.
     */
    private final String VERTEX_SHADER =
            "attribute vec4 vPosition;"
                    + "attribute vec2 inputTextureCoordinate;"
                    + "varying vec2 textureCoordinate;"
                    + "void main()"
                    + "{"
                    + "gl_Position = vPosition;"
                    + "textureCoordinate = inputTextureCoordinate;" + "}";
    /**
     * The extension directive must come before any other statement, because samplerExternalOES
     * only exists under GL_OES_EGL_image_external. The precision line is required because GLSL ES
     * fragment shaders have no default float precision. The sampler is never set with glUniform1i,
     * so it keeps its default of 0 and reads texture unit 0, which drawTexture activates.
     */
    private final String NO_FILTER_FRAGMENT_SHADER = "#extension GL_OES_EGL_image_external : require\n"
            + "precision mediump float;"
            + "varying vec2 textureCoordinate;\n"
            + "uniform samplerExternalOES s_texture;\n"
            + "void main() {"
            + "  gl_FragColor = texture2D( s_texture, textureCoordinate );\n"
            + "}";

    private final String GRAYSCALE_FRAGMENT_SHADER = "#extension GL_OES_EGL_image_external : require\n"
            + "precision mediump float;"
            + "varying vec2 textureCoordinate;\n"
            + "uniform samplerExternalOES s_texture;\n"
            + "void main() {"
            + "  gl_FragColor = texture2D(s_texture, textureCoordinate);\n"
            + "  float average = 0.2126 * gl_FragColor.r + 0.7152 * gl_FragColor.g + 0.0722 * gl_FragColor.b;\n"
            + "  gl_FragColor = vec4(average, average, average, 1.0);\n"
            + "}";

    private final String MASK_FRAGMENT_SHADER = "#extension GL_OES_EGL_image_external : require\n"
            + "precision mediump float;"
            + "varying vec2 textureCoordinate;\n"
            + "uniform samplerExternalOES s_texture;\n"
            + "void main() {"
            + "   vec4 mask = texture2D(s_texture, textureCoordinate);\n"
            + "   gl_FragColor = mask + vec4(0.3,0.3,0.0,0.0);" + "}";

    private final String FLIP_FRAGMENT_SHADER = "#extension GL_OES_EGL_image_external : require\n"
            + "precision mediump float;"
            + "varying vec2 textureCoordinate;\n"
            + "uniform samplerExternalOES s_texture;\n"
            + "void main() {"
            + "   vec4 color = texture2D(s_texture, vec2(textureCoordinate.x, 1.0 - textureCoordinate.y));"
            + "   gl_FragColor = color;" + "}";

    private final String BLUE_MASK_FRAGMENT_SHADER = "#extension GL_OES_EGL_image_external : require\n"
            + "precision mediump float;"
            + "varying vec2 textureCoordinate;\n"
            + "uniform samplerExternalOES s_texture;\n"
            + "void main() {"
            + "vec4 mask = texture2D(s_texture, textureCoordinate);\n"
            + "    gl_FragColor = mask + vec4(0.0,0.0,0.3,0.0);" + "}";

    private final String INVERT_FRAGMENT_SHADER = "#extension GL_OES_EGL_image_external : require\n"
            + "precision mediump float;"
            + "varying vec2 textureCoordinate;\n"
            + "uniform samplerExternalOES s_texture;\n"
            + "void main() {"
            + "   gl_FragColor = vec4(vec3(1.0 - texture2D(s_texture, textureCoordinate)), 1.0);" + "}";


    private final String COLORMAP_COOL_SHADER = "#extension GL_OES_EGL_image_external : require\n"
            + "precision mediump float;"
            + "varying vec2 textureCoordinate;\n"
            + "uniform samplerExternalOES s_texture;\n"
            + "void main()\n"
            + "{\n"
            + "    // 使用COLORMAP_COOL预设的颜色映射表\n"
            + "    vec4 c0 = vec4(0.0, 0.0, 0.5, 1.0);\n"
            + "    vec4 c1 = vec4(0.0, 0.5, 1.0, 1.0);\n"
            + "    vec4 c2 = vec4(0.5, 1.0, 1.0, 1.0);\n"
            + "    vec4 c3 = vec4(1.0, 1.0, 1.0, 1.0);\n"
            + "    vec4 c4 = vec4(1.0, 1.0, 0.5, 1.0);\n"
            + "    vec4 c5 = vec4(1.0, 0.5, 0.0, 1.0);\n"
            + "    vec4 c6 = vec4(0.5, 0.0, 0.0, 1.0);\n"
            + "    vec4 c7 = vec4(0.0, 0.0, 0.0, 1.0);\n"
            + "    // 读取纹理颜色值\n"
            + "    vec4 texColor = texture2D(s_texture, textureCoordinate);\n"
            + "    // 计算灰度值\n"
            + "    float gray = dot(texColor.rgb, vec3(0.2126, 0.7152, 0.0722));\n"
            + "    // 根据灰度值进行颜色映射\n"
            + "    vec4 color;\n"
            + "    if (gray < 0.125) {\n"
            + "        color = mix(c0, c1, gray * 8.0);\n"
            + "    } else if (gray < 0.25) {\n"
            + "        color = mix(c1, c2, (gray - 0.125) * 8.0);\n"
            + "    } else if (gray < 0.375) {\n"
            + "        color = mix(c2, c3, (gray - 0.25) * 8.0);\n"
            + "    } else if (gray < 0.5) {\n"
            + "        color = mix(c3, c4, (gray - 0.375) * 8.0);\n"
            + "    } else if (gray < 0.625) {\n"
            + "        color = mix(c4, c5, (gray - 0.5) * 8.0);\n"
            + "    } else if (gray < 0.75) {\n"
            + "        color = mix(c5, c6, (gray - 0.625) * 8.0);\n"
            + "    } else if (gray < 0.875) {\n"
            + "        color = mix(c6, c7, (gray - 0.75) * 8.0);\n"
            + "    } else {\n"
            + "        color = c7;\n"
            + "    }\n"
            + "    // 输出颜色值\n"
            + "    gl_FragColor = color;\n"
            + "}";


    private final String COLORMAP_HOT_SHADER = "#extension GL_OES_EGL_image_external : require\n"
            + "precision mediump float;"
            + "varying vec2 textureCoordinate;\n"
            + "uniform samplerExternalOES s_texture;\n"
            + "void main()\n"
            + "{\n"
            + "    // 使用COLORMAP_HOT预设的颜色映射表\n"
            + "    vec4 c0 = vec4(0.0416, 0.0, 0.0, 1.0);\n"
            + "    vec4 c1 = vec4(1.0, 0.0, 0.0, 1.0);\n"
            + "    vec4 c2 = vec4(1.0, 1.0, 0.0, 1.0);\n"
            + "    vec4 c3 = vec4(1.0, 1.0, 1.0, 1.0);\n"
            + "    // 读取纹理颜色值\n"
            + "    vec4 texColor = texture2D(s_texture, textureCoordinate);\n"
            + "    // 计算灰度值\n"
            + "    float gray = dot(texColor.rgb, vec3(0.299, 0.587, 0.114));\n"
            + "    // 根据灰度值进行颜色映射\n"
            + "    vec4 color;\n"
            + "    if (gray < 0.25) {\n"
            + "        color = mix(c0, c1, gray * 4.0);\n"
            + "    } else if (gray < 0.5) {\n"
            + "        color = mix(c1, c2, (gray - 0.25) * 4.0);\n"
            + "    } else if (gray < 0.75) {\n"
            + "        color = mix(c2, c3, (gray - 0.5) * 4.0);\n"
            + "    } else {\n"
            + "        color = c3;\n"
            + "    }\n"
            + "    // 输出颜色值\n"
            + "    gl_FragColor = color;\n"
            + "}";

    private final String COLORMAP_HOT_RGB_SHADER = "#extension GL_OES_EGL_image_external : require\n"
            + "precision mediump float;"
            + "uniform samplerExternalOES s_texture;\n"
            + "varying vec2 textureCoordinate;\n"
            + "void main()\n"
            + "{\n"
            + "    // 使用COLORMAP_HOT预设的颜色映射表rgb\n"
            + "    vec4 c0 = vec4(0.0, 0.0, 0.0, 1.0);\n"
            + "    vec4 c1 = vec4(1.0, 0.0, 0.0, 1.0);\n"
            + "    vec4 c2 = vec4(1.0, 1.0, 0.0, 1.0);\n"
            + "    vec4 c3 = vec4(1.0, 1.0, 1.0, 1.0);\n"
            + "    vec4 c4 = vec4(0.0, 0.0, 1.0, 1.0);\n"
            + "    vec4 c5 = vec4(0.0, 1.0, 1.0, 1.0);\n"
            + "    vec4 c6 = vec4(1.0, 1.0, 1.0, 1.0);\n"
            + "    // 读取纹理颜色值\n"
            + "    vec4 texColor = texture2D(s_texture, textureCoordinate);\n"
            + "    // 计算灰度值\n"
            + "    float gray = dot(texColor.rgb, vec3(0.299, 0.587, 0.114));\n"
            + "    // 根据灰度值进行颜色映射\n"
            + "    vec4 color;\n"
            + "    if (gray < 0.1) {\n"
            + "        color = mix(c0, c1, gray * 10.0);\n"
            + "    } else if (gray < 0.2) {\n"
            + "        color = mix(c1, c2, (gray - 0.1) * 10.0);\n"
            + "    } else if (gray < 0.3) {\n"
            + "        color = mix(c2, c3, (gray - 0.2) * 10.0);\n"
            + "    } else if (gray < 0.4) {\n"
            + "        color = mix(c3, c4, (gray - 0.3) * 10.0);\n"
            + "    } else if (gray < 0.5) {\n"
            + "        color = mix(c4, c5, (gray - 0.4) * 10.0);\n"
            + "    } else if (gray < 0.6) {\n"
            + "        color = mix(c5, c6, (gray - 0.5) * 10.0);\n"
            + "    } else {\n"
            + "        color = c6;\n"
            + "    }\n"
            + "    // 输出颜色值\n"
            + "    gl_FragColor = color;\n"
            + "}";


    private final String COLORMAP_JET_SHADER = "#extension GL_OES_EGL_image_external : require\n"
            + "precision mediump float;"
            + "uniform samplerExternalOES s_texture;\n"
            + "varying vec2 textureCoordinate;\n"
            + "void main()\n"
            + "{\n"
            + "    // 使用COLORMAP_JET预设的颜色映射表RGBA\n"
            + "    vec4 c0 = vec4(0.0, 0.0, 0.5, 1.0);\n"
            + "    vec4 c1 = vec4(0.0, 0.0, 1.0, 1.0);\n"
            + "    vec4 c2 = vec4(0.0, 0.5, 1.0, 1.0);\n"
            + "    vec4 c3 = vec4(0.0, 1.0, 1.0, 1.0);\n"
            + "    vec4 c4 = vec4(0.5, 1.0, 0.5, 1.0);\n"
            + "    vec4 c5 = vec4(1.0, 1.0, 0.0, 1.0);\n"
            + "    vec4 c6 = vec4(1.0, 0.5, 0.0, 1.0);\n"
            + "    vec4 c7 = vec4(1.0, 0.0, 0.0, 1.0);\n"
            + "    vec4 c8 = vec4(0.5, 0.0, 0.0, 1.0);\n"
            + "    // 读取纹理颜色值\n"
            + "    vec4 texColor = texture2D(s_texture, textureCoordinate);\n"
            + "    // 计算灰度值\n"
            + "    float gray = dot(texColor.rgb, vec3(0.299, 0.587, 0.114));\n"
            + "    // 根据灰度值进行颜色映射\n"
            + "    vec4 color;\n"
            + "    if (gray < 0.125) {\n"
            + "        color = mix(c0, c1, gray * 8.0);\n"
            + "    } else if (gray < 0.25) {\n"
            + "        color = mix(c1, c2, (gray - 0.125) * 8.0);\n"
            + "    } else if (gray < 0.375) {\n"
            + "        color = mix(c2, c3, (gray - 0.25) * 8.0);\n"
            + "    } else if (gray < 0.5) {\n"
            + "        color = mix(c3, c4, (gray - 0.375) * 8.0);\n"
            + "    } else if (gray < 0.625) {\n"
            + "        color = mix(c4, c5, (gray - 0.5) * 8.0);\n"
            + "    } else if (gray < 0.75) {\n"
            + "        color = mix(c5, c6, (gray - 0.625) * 8.0);\n"
            + "    } else if (gray < 0.875) {\n"
            + "        color = mix(c6, c7, (gray - 0.75) * 8.0);\n"
            + "    } else {\n"
            + "        color = mix(c7, c8, (gray - 0.875) * 8.0);\n"
            + "    }\n"
            + "    // 输出颜色值\n"
            + "    gl_FragColor = color;\n"
            + "}";
    private final String HEAT_SHADER = "#extension GL_OES_EGL_image_external : require\n"
            + "precision mediump float;\n"
            + "uniform samplerExternalOES s_texture;\n"
            + "varying vec2 textureCoordinate;\n"
            + "void main() {\n"
            + "    vec4 color = texture2D(s_texture, textureCoordinate);\n"
            + "    float value = color.r;\n"
            + "    vec3 heatColor = vec3(1.0,1.0-value,0.0);\n"
            + "    gl_FragColor = vec4(heatColor,1.0);" + "}";

    /**
     * Band boundaries are the same as in the jet shader, and each band blends two consecutive
     * stops. For example, gray 0.3 blends c2 to c3 with t = 0.4. At 0.875 and above, the output is
     * flat c7. Editing one stop changes every band that references it.
     */
    private final String COLORMAP_RGBA_SHADER = "#extension GL_OES_EGL_image_external : require\n"
            + "precision mediump float;"
            + "uniform samplerExternalOES s_texture;\n"
            + "varying vec2 textureCoordinate;\n"
            + "void main()\n"
            + "{\n"
            + "    //对应RGBA的值\n"
            + "    vec4 c0 = vec4(0.0, 0.0, 0.5, 1.0);\n"
            + "    vec4 c1 = vec4(0.0, 0.0, 1.0, 1.0);\n"
            + "    vec4 c2 = vec4(0.0, 0.5, 1.0, 1.0);\n"
            + "    vec4 c3 = vec4(0.5, 1.0, 0.5, 1.0);\n"
            + "    vec4 c4 = vec4(1.0, 1.0, 0.0, 1.0);\n"
            + "    vec4 c5 = vec4(1.0, 0.5, 0.0, 1.0);\n"
            + "    vec4 c6 = vec4(1.0, 0.0, 0.0, 1.0);\n"
            + "    vec4 c7 = vec4(0.5, 0.0, 0.0, 1.0);\n"
            + "    // 读取纹理颜色值\n"
            + "    vec4 texColor = texture2D(s_texture, textureCoordinate);\n"
            + "    // 计算灰度值\n"
            + "    float gray = dot(texColor.rgb, vec3(0.299, 0.587, 0.114));\n"
            + "    // 根据灰度值进行颜色映射\n"
            + "    vec4 color;\n"
            + "    if (gray < 0.125) {\n"
            + "        color = mix(c0, c1, gray * 8.0);\n"
            + "    } else if (gray < 0.25) {\n"
            + "        color = mix(c1, c2, (gray - 0.125) * 8.0);\n"
            + "    } else if (gray < 0.375) {\n"
            + "        color = mix(c2, c3, (gray - 0.25) * 8.0);\n"
            + "    } else if (gray < 0.5) {\n"
            + "        color = mix(c3, c4, (gray - 0.375) * 8.0);\n"
            + "    } else if (gray < 0.625) {\n"
            + "        color = mix(c4, c5, (gray - 0.5) * 8.0);\n"
            + "    } else if (gray < 0.75) {\n"
            + "        color = mix(c5, c6, (gray - 0.625) * 8.0);\n"
            + "    } else if (gray < 0.875) {\n"
            + "        color = mix(c6, c7, (gray - 0.75) * 8.0);\n"
            + "    } else {\n"
            + "        color = c7;\n"
            + "    }\n"
            + "    // 输出颜色值\n"
            + "    gl_FragColor = color;\n"
            + "}";

    /**
     * Both attributes are fed two floats per vertex. vPosition is declared vec4 in the shader, so
     * GL fills the missing z and w with 0 and 1.
     */
    private final int COORDS_PER_VERTEX = 2;
    /**
     * The arrays are tightly packed, so 2 * 4 = 8 bytes is the step between vertices. The same
     * stride serves the position buffer and both texture-coordinate buffers.
     */
    private final int VERTEX_STRIDE = COORDS_PER_VERTEX * 4; // 4 bytes per float
    /**
     * Corner i here pairs with entry i of whichever texture-coordinate array is bound. Under the
     * fan indices 0,1,2,3 this gives triangles (TL, BL, BR) and (TL, BR, TR). Both wind
     * counter-clockwise, which keeps them visible with the culling enabled in drawTexture.
     * Reordering these corners can flip the winding and get the quad culled.
     */
    private static final float[] CUBE_VERTICES = new float[]{
            -1.0f,  1.0f,  // top left
            -1.0f, -1.0f,  // bottom left
            1.0f, -1.0f,  // bottom right
            1.0f,  1.0f,  // top right
    };

    /**
     * The vertex pairing is TL to (0,1), BL to (1,1), BR to (1,0) and TR to (0,0). This gives s =
     * (1 - y) / 2 and t = (1 - x) / 2 in clip-space x and y, so the image axes are swapped
     * relative to the screen. For example, the screen centre (0,0) samples (0.5, 0.5), and the
     * left edge samples t = 1.
     */
    private static final float[] TEXTURE_COORDS = new float[]{
            0.0f, 1.0f,
            1.0f, 1.0f,
            1.0f, 0.0f,
            0.0f, 0.0f,
    };

    /**
     * Direct, native-order copies of the arrays above. glVertexAttribPointer reads them as client
     * memory starting from each buffer's current position.
     */
    private FloatBuffer vertexBuffer;
    private FloatBuffer textureBuffer;

    /**
     * The vertex pairing is TL to (1,1), BL to (0,1), BR to (0,0) and TR to (1,0). This gives s =
     * (1 + y) / 2, so s is 1 - s of TEXTURE_COORDS while t is unchanged. The picture is mirrored
     * along the screen's vertical axis compared with the default coordinates. For example, the top
     * edge samples s = 1 here but s = 0 with TEXTURE_COORDS.
     */
    private static final float TEXTURE_COORDS_ROTATED[] = new float[]{
            1.0f, 1.0f,
            0.0f, 1.0f,
            0.0f, 0.0f,
            1.0f, 0.0f,
    };

    /**
     * Bound instead of textureBuffer when drawTexture is called with isReverse true.
     */
    private FloatBuffer rotatedTextureBuffer;

    // vertex indices drawn as a triangle fan
    private static final byte DRAW_ORDER[] = new byte[]{0, 1, 2, 3};

    /**
     * Holds the four fan indices as unsigned bytes, matching GL_UNSIGNED_BYTE in glDrawElements.
     * Byte order has no effect on one-byte values.
     */
    private ByteBuffer drawListBuffer;
    /**
     * The handle returned by GlUtil.createProgram. It is set once in the constructor and reused by
     * every draw.
     */
    private int program;
    /**
     * Attribute location from glGetAttribLocation, which returns -1 when the name is not an active
     * attribute of the linked program.
     */
    private int positionHandle;


    /**
     * Location of inputTextureCoordinate, looked up the same way as positionHandle.
     */
    private int textureHandle;


    /**
     * The flag only decides which fragment shader is compiled. Which texture coordinates a draw
     * uses is decided separately by the flag passed to drawTexture, so the two can differ.
     */
    public ExternalOesFilter(boolean isReverse) {

        // Eight floats at 4 bytes each need 32 bytes. Direct native-order memory is what GL can
        // read as a client-side vertex array.
        vertexBuffer = ByteBuffer.allocateDirect(CUBE_VERTICES.length * 4)
                .order(ByteOrder.nativeOrder())
                .asFloatBuffer();
        // put leaves the position at the end of the data. Resetting it to 0 makes GL read from the
        // first vertex instead of past the last one. The same reset follows each of the other
        // puts.
        vertexBuffer.put(CUBE_VERTICES).position(0);

        textureBuffer = ByteBuffer.allocateDirect(TEXTURE_COORDS.length * 4)
                .order(ByteOrder.nativeOrder())
                .asFloatBuffer();
        textureBuffer.put(TEXTURE_COORDS).position(0);

        rotatedTextureBuffer = ByteBuffer.allocateDirect(TEXTURE_COORDS_ROTATED.length * 4)
                .order(ByteOrder.nativeOrder())
                .asFloatBuffer();
        rotatedTextureBuffer.put(TEXTURE_COORDS_ROTATED).position(0);

        // Four indices need four bytes, one per index.
        drawListBuffer = ByteBuffer.allocateDirect(DRAW_ORDER.length).order(ByteOrder.nativeOrder());
        drawListBuffer.put(DRAW_ORDER).position(0);

        //build shader program
        if (isReverse) {
            // Builds the color-map program, which maps the frame's luminance through the eight
            // RGBA stops of COLORMAP_RGBA_SHADER.
            program = GlUtil.createProgram(VERTEX_SHADER, COLORMAP_RGBA_SHADER);
        } else {
            // Builds the pass-through program, which outputs the sampled color unchanged.
            program = GlUtil.createProgram(VERTEX_SHADER, NO_FILTER_FRAGMENT_SHADER);
        }
        // Both shader choices use the same vertex shader, so the same two attribute names exist
        // whichever program was built.
        positionHandle = GLES20.glGetAttribLocation(program, "vPosition");
        textureHandle = GLES20.glGetAttribLocation(program, "inputTextureCoordinate");
    }

    /**
     * Needs the GL context that was current when this object was built, and textureId must name a
     * texture bound to the external OES target. After return, the program stays in use, culling
     * stays enabled and the texture stays bound on unit 0. Only the two attribute arrays are
     * switched back off.
     */
    public void drawTexture(int textureId, boolean isReverse) {
        GLES20.glUseProgram(program);

        // Culling uses GL's default counter-clockwise front face and back-face culling unless
        // other code changes them. The quad's triangles are counter-clockwise, so they are drawn.
        GLES20.glEnable(GLES20.GL_CULL_FACE);
        // Unit 0 matches the sampler uniform's default value, which this code never changes.
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        // External textures must be bound to GL_TEXTURE_EXTERNAL_OES, not GL_TEXTURE_2D, for a
        // samplerExternalOES to read them.
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, textureId);
        // Enable a handle to the triangle vertices
        GLES20.glEnableVertexAttribArray(positionHandle);
        // The buffer is passed as a client-side array, so GL reads it from the buffer's position,
        // which the constructor left at 0. Normalization is off because the values are already
        // floats.
        GLES20.glVertexAttribPointer(positionHandle, COORDS_PER_VERTEX, GLES20.GL_FLOAT, false,
                VERTEX_STRIDE, vertexBuffer);
        // Enable a handle to the texture coordinates
        GLES20.glEnableVertexAttribArray(textureHandle);
        // true selects the mirrored coordinates in rotatedTextureBuffer. false selects
        // textureBuffer.
        if (isReverse) {
            GLES20.glVertexAttribPointer(textureHandle, COORDS_PER_VERTEX, GLES20.GL_FLOAT, false,
                    VERTEX_STRIDE, rotatedTextureBuffer);
        } else {
            GLES20.glVertexAttribPointer(textureHandle, COORDS_PER_VERTEX, GLES20.GL_FLOAT, false,
                    VERTEX_STRIDE, textureBuffer);
        }
        // Four indices in fan mode give two triangles sharing corner 0, which together cover the
        // viewport.
        GLES20.glDrawElements(GLES20.GL_TRIANGLE_FAN, DRAW_ORDER.length,
                GLES20.GL_UNSIGNED_BYTE, drawListBuffer);

        // Switching both arrays off again keeps these attribute indices from staying enabled, with
        // pointers into this object's buffers, for later draws by other programs.
        GLES20.glDisableVertexAttribArray(positionHandle);
        GLES20.glDisableVertexAttribArray(textureHandle);
    }

}
