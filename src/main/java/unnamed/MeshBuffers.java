/*
 * Turns a MeshPart's vertex and normal arrays into FloatBuffers and maps its mode to a GL draw
 * mode: 1 becomes 5, 2 becomes 6, and anything else becomes 4. The two constructors differ only in
 * the helper that builds the buffers.
 */
package unnamed;

import java.nio.FloatBuffer;

public final class MeshBuffers {
    // 4, 5 and 6 are the GL draw modes for triangles, triangle strips and triangle fans
    public final int drawMode;
    public final FloatBuffer normalBuffer;
    public final FloatBuffer vertexBuffer;
    public final int vertexCount;

    public MeshBuffers(MeshPart renderer) {
        int mode;
        // Three floats per vertex, so 9 floats give 3 vertices; integer division drops any
        // remainder, so 10 floats also give 3.
        this.vertexCount = renderer.vertices.length / 3;
        this.vertexBuffer = SessionIdConverter.toFloatBuffer(renderer.vertices);
        this.normalBuffer = SessionIdConverter.toFloatBuffer(renderer.normals);
        int mode2 = renderer.mode;
        if (mode2 == 1) {
            mode = 1;
        } else if (mode2 == 2) {
            mode = 2;
        } else {
            mode = 0;
        }
        if (mode != 1) {
            this.drawMode = mode != 2 ? 4 : 6;
        } else {
            this.drawMode = 5;
        }
    }

    public MeshBuffers(MeshPart renderer, boolean alternate) {
        int mode;
        this.vertexCount = renderer.vertices.length / 3;
        // Same mode mapping as the other constructor, but the buffers come from
        // GlBufferUtil.createBuffer.
        this.vertexBuffer = GlBufferUtil.createBuffer(renderer.vertices);
        this.normalBuffer = GlBufferUtil.createBuffer(renderer.normals);
        int mode2 = renderer.mode;
        if (mode2 == 1) {
            mode = 1;
        } else if (mode2 == 2) {
            mode = 2;
        } else {
            mode = 0;
        }
        if (mode != 1) {
            this.drawMode = mode != 2 ? 4 : 6;
        } else {
            this.drawMode = 5;
        }
    }
}
