/*
 * Runnable that, when run, passes its stored list unchanged to b.b.i.
 */
package com.google.android.gms.wearable;

import java.util.List;

final class v_2 implements Runnable
{
	final b0_2 b;
	final List a;

	@Override
	public final void run()
	{
		b.b.i(a);
	}

	v_2(b0_2 listenerStub, List list)
	{
		this.b = listenerStub;
		this.a = list;
	}
}
