/*
 * Runnable that stores a zzhg event and hands it to b.b.n when run; y0_2 does the same with b.b.o.
 */
package com.google.android.gms.wearable;

import com.google.android.gms.wearable.internal.zzhg;

final class x0_2 implements Runnable
{
	final b0_2 b;
	final zzhg a;

	@Override
	public final void run()
	{
		b.b.n(a);
	}

	x0_2(b0_2 listenerStub, zzhg connectionEvent)
	{
		this.b = listenerStub;
		this.a = connectionEvent;
	}
}
