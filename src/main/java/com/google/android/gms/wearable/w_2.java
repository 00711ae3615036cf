/*
 * Runnable that stores a zzas event and, when run, delivers it to b.b.galrafen on whichever thread
 * runs it.
 */
package com.google.android.gms.wearable;

import com.google.android.gms.wearable.internal.zzas;

final class w_2 implements Runnable
{
	final b0_2 b;
	final zzas a;

	@Override
	public final void run()
	{
		b.b.galrafen(a);
	}

	w_2(b0_2 listenerStub, zzas messageEvent)
	{
		this.b = listenerStub;
		this.a = messageEvent;
	}
}
