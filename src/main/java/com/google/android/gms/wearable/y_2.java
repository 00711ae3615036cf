/*
 * Runnable that stores a zzk event and hands it to b.b.j when it is run.
 */
package com.google.android.gms.wearable;

import com.google.android.gms.wearable.internal.zzk;

final class y_2 implements Runnable
{
	final b0_2 b;
	final zzk a;

	@Override
	public final void run()
	{
		b.b.j(a);
	}

	y_2(b0_2 listenerStub, zzk channelEvent)
	{
		this.b = listenerStub;
		this.a = channelEvent;
	}
}
