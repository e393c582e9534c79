// Stand-in for the GPU behind android.opengl.GLES20 under Robolectric (registered with shadows= in
// robolectric.properties): answers the queries libGDX's AndroidGL20 makes; drawing calls stay no-ops.
package com.selrelio.host;

import android.opengl.GLES20;

import java.nio.IntBuffer;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowGLES20;

/** GLES 2.0 without a device: a version string, compiled and linked shaders, distinct object ids. */
@Implements(GLES20.class)
public class HostGLES20 extends ShadowGLES20 {
	private static int ids;

	@Implementation
	protected static String glGetString(int name) {
		return name == GLES20.GL_VERSION ? "OpenGL ES 2.0 host" : name == GLES20.GL_EXTENSIONS ? "" : "host";
	}

	@Implementation
	protected static void glGetShaderiv(int shader, int pname, IntBuffer params) {
		params.put(params.position(), pname == GLES20.GL_COMPILE_STATUS ? GLES20.GL_TRUE : 0);
	}

	@Implementation
	protected static void glGetProgramiv(int program, int pname, IntBuffer params) {
		params.put(params.position(), pname == GLES20.GL_LINK_STATUS ? GLES20.GL_TRUE : 0);
	}

	@Implementation
	protected static void glGetIntegerv(int pname, IntBuffer params) {
		boolean sizeQuery = pname == GLES20.GL_MAX_TEXTURE_SIZE || pname == GLES20.GL_MAX_RENDERBUFFER_SIZE;
		params.put(params.position(), sizeQuery ? 4096 : 0);
	}

	@Implementation
	protected static void glGenBuffers(int n, int[] buffers, int offset) {
		for (int i = 0; i < n; i++)
			buffers[offset + i] = ++ids;
	}

	@Implementation
	protected static void glGenRenderbuffers(int n, int[] renderbuffers, int offset) {
		glGenBuffers(n, renderbuffers, offset);
	}
}
