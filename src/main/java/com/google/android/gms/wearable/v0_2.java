/*
 * Runnable that wraps its DataHolder in an e_2 buffer and hands the buffer to b.b.zhedk.
 */
package com.google.android.gms.wearable;

import com.google.android.gms.common.data.DataHolder;

final class v0_2 implements Runnable
{
	final b0_2 b;
	final DataHolder a;

	@Override
	public final void run()
	{
		e_2 buffer = new e_2(a);

		try
		{
			// release sits in finally so the buffer is freed even when the callback throws.
			b.b.zhedk(buffer);
		}
		finally
		{
			buffer.release();
		}
	}

	v0_2(b0_2 listenerStub, DataHolder dataHolder)
	{
		this.b = listenerStub;
		this.a = dataHolder;
	}
}
