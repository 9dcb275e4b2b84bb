// Stand-in for the device's GL, which no thread draws with under Robolectric: a GL10 that hands
// out texture ids and does nothing else. Whoever plays the GL thread's part passes it to the renderer.
package stubs;

import java.lang.reflect.Proxy;

import javax.microedition.khronos.opengles.GL10;

public class GL10StandIn {
	public static GL10 create() {
		int[] nextId = { 1 };
		return (GL10) Proxy.newProxyInstance(GL10.class.getClassLoader(), new Class<?>[] { GL10.class },
				(proxy, method, args) -> {
					if (method.getName().equals("glGenTextures"))
						for (int i = 0; i < (int) args[0]; i++)
							((int[]) args[1])[(int) args[2] + i] = nextId[0]++;
					Class<?> type = method.getReturnType();
					return type == int.class ? 0 : type == boolean.class ? false : null;
				});
	}
}
