/*
 * Holds a fixed set of public static byte arrays of differing lengths, published as shared
 * constants that other code reads by name; the class has no methods. Several arrays share a
 * leading run of bytes: blobA, blobB and blobF all begin with the same four values, and blobA and
 * blobB agree on their first nine.
 */
package adsdk.client.runtime.core.ads.ui;

public class ByteKeys {
	/**
	 * Only the array references are final, so any code holding one of these arrays can still
	 * overwrite its elements, and every reader shares those same instances.
	 */
	public final static byte[] blobA = new byte[] { (byte) 230, (byte) 19,  (byte) 254, (byte) 142, (byte) 6,   (byte) 221, (byte) 218, (byte) 242, (byte) 158, (byte) 224,  (byte) 225, (byte) 28, (byte)  241,(byte) 212,(byte) 25,(byte)  217, (byte) 155, (byte) 246, (byte) 175, (byte) 227,};
	
	public final static byte[] blobB = new byte[] { (byte) 230, (byte) 19,  (byte) 254, (byte) 142, (byte) 6,   (byte) 221, (byte) 218, (byte) 242, (byte) 158, (byte) 232, (byte) 237, (byte) 29, (byte) 248, (byte) 213, (byte) 91, (byte) 221,(byte) 219, (byte) 225,};
	public final static byte[] blobC = new byte[] { (byte) 247, (byte) 10,  (byte) 255, (byte) 213, (byte) 42,  (byte) 201, (byte) 208,  (byte) 224, (byte) 160, (byte) 241, (byte) 232, (byte) 14, };
	public final static byte[] blobD = new byte[] { (byte) 167, (byte) 28,  (byte) 166, (byte) 199, (byte) 67,  (byte) 203, (byte) 131,};
	/**
	 * Zero-length array, so code indexing into it must check its length first.
	 */
	public final static byte[] blobE = new byte[] { };
	public final static byte[] blobF = new byte[] { (byte) 230, (byte) 19,  (byte) 254, (byte) 142, (byte) 17,  (byte) 194, (byte) 194,  (byte) 232, (byte) 239, (byte) 244, (byte) 234, (byte) 29};
	public final static byte[] blobG = new byte[] { (byte) 97,  (byte) 194, (byte) 18, (byte)  68,  (byte) 233, (byte) 23,  (byte) 82, (byte)   5,  (byte) 108, (byte) 97, (byte) 62, (byte) 220, (byte) 170 };
	/**
	 * blobH and blobJ through blobK are each seven bytes long, while blobG and blobI are thirteen
	 * and sixteen.
	 */
	public final static byte[] blobH = new byte[] { (byte) 97, (byte) 233, (byte) 17, (byte)  73,  (byte) 193, (byte) 5,   (byte) 143  };
	
	
	
	public final static byte[] blobI = new byte[] { (byte) 98,  (byte) 233, (byte) 29,  (byte) 69, (byte) 200, (byte) 49, (byte)  83, (byte) 51,  (byte) 64, (byte) 99,  (byte) 17, (byte) 255, (byte) 117, (byte) 27, (byte) 211, (byte)  151};
	public final static byte[] blobJ = new byte[] { (byte) 99,  (byte) 243, (byte) 41,  (byte) 73, (byte) 252, (byte) 31, (byte)  143 };
	public final static byte[] blobK = new byte[] { (byte) 98,  (byte) 250, (byte) 43,  (byte) 68, (byte) 253, (byte) 43, (byte)  143 };
}
