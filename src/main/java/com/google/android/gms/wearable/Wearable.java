/*
 * Gathers the entry points for the wearable API: deprecated static instances of older interfaces,
 * the API descriptor, and factories that build clients from an Activity or a Context. Each factory
 * that takes options checks them for null and turns them into client settings through
 * zhedk_2.zhedk. The forms without options pass the shared default settings instead. The nested
 * zhedk_2 class carries an optional Looper set through its builder; when one is set it goes into
 * the settings, otherwise the defaults are used.
 */
package com.google.android.gms.wearable;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Preconditions;

import com.google.android.gms.wearable.internal.a1_2;
import com.google.android.gms.wearable.internal.c7;
import com.google.android.gms.wearable.internal.e7;
import com.google.android.gms.wearable.internal.j4_2;
import com.google.android.gms.wearable.internal.j6_2;
import com.google.android.gms.wearable.internal.p1_2;
import com.google.android.gms.wearable.internal.p4_2;
import com.google.android.gms.wearable.internal.p5_2;
import com.google.android.gms.wearable.internal.x4_2;
import com.google.android.gms.wearable.internal.y1_2;
import com.google.android.gms.wearable.internal.y3_2;

public class Wearable
{
	@Deprecated
	@NonNull
	public static final com.google.android.gms.wearable.b_2 zhedk = new p1_2();

	/**
	 * Written with the full name because, inside this class, the nested options class zhedk_2
	 * hides the package-level zhedk_2 interface.
	 */
	@Deprecated
	@NonNull
	public static final com.google.android.gms.wearable.zhedk_2 jiangdk = new com.google.android.gms.wearable.internal.i_2();

	@Deprecated
	@NonNull
	public static final k_2 galrafen = new y3_2();

	@Deprecated
	@NonNull
	public static final o_2 fudk = new p4_2();

	@Deprecated
	@NonNull
	public static final fudk_2 a = new com.google.android.gms.wearable.internal.u_2();

	@Deprecated
	@com.google.android.gms.common.internal.v_2
	public static final e7 e = new e7();

	@Deprecated
	@com.google.android.gms.common.internal.v_2
	public static final j6_2 f = new j6_2();

	@Deprecated
	@com.google.android.gms.common.internal.v_2
	public static final a1_2 g = new a1_2();

	@Deprecated
	@com.google.android.gms.common.internal.v_2
	public static final p5_2 h = new p5_2();

	@Deprecated
	@com.google.android.gms.common.internal.v_2
	public static final c7 i = new c7();

	/**
	 * Must stay above API: static fields initialize in textual order, so placing c or d after it
	 * would pass null into the API constructor.
	 */
	private static final com.google.android.gms.common.api.zhedk_2.c_2 c = new com.google.android.gms.common.api.zhedk_2.c_2<>();
	private static final com.google.android.gms.common.api.zhedk_2.zhedk_3 d = new l0_2();

	@Deprecated
	@NonNull
	public static final com.google.android.gms.common.api.zhedk_2<zhedk_2> API = new com.google.android.gms.common.api.zhedk_2<>("Wearable.API", Wearable.d, Wearable.c);

	/**
	 * Each pair of factories differs only in the first constructor argument. The one-argument
	 * forms use the shared default settings, which is also what zhedk_2.zhedk returns for options
	 * with no looper, such as zhedk_2.b.
	 */
	@NonNull
	public static ChannelClient a(@NonNull Activity activity)
	{
		return new com.google.android.gms.wearable.internal.d0_2(activity, com.google.android.gms.common.api.g_2.zhedk_2.galrafen);
	}

	@NonNull
	public static ChannelClient b(@NonNull Activity activity, @NonNull zhedk_2 options)
	{
		// Throws with this message when options is null, before any client is built.
		Preconditions.checkNotNull(options, "options must not be null");
		return new com.google.android.gms.wearable.internal.d0_2(activity, zhedk_2.zhedk(options));
	}

	@NonNull
	public static ChannelClient c(@NonNull Context context)
	{
		return new com.google.android.gms.wearable.internal.d0_2(context, com.google.android.gms.common.api.g_2.zhedk_2.galrafen);
	}

	@NonNull
	public static ChannelClient d(@NonNull Context context, @NonNull zhedk_2 options)
	{
		Preconditions.checkNotNull(options, "options must not be null");
		return new com.google.android.gms.wearable.internal.d0_2(context, zhedk_2.zhedk(options));
	}

	@NonNull
	public static c_2 e(@NonNull Activity activity)
	{
		return new y1_2(activity, com.google.android.gms.common.api.g_2.zhedk_2.galrafen);
	}

	@NonNull
	public static c_2 f(@NonNull Activity activity, @NonNull zhedk_2 options)
	{
		Preconditions.checkNotNull(options, "options must not be null");
		return new y1_2(activity, zhedk_2.zhedk(options));
	}

	/**
	 * This method, galrafen, jiangdk and zhedk build o_2 clients, so the factory names do not
	 * follow the letter order used by the others.
	 */
	@NonNull
	public static com.google.android.gms.wearable.jiangdk_2 fudk(@NonNull Context context, @NonNull zhedk_2 options)
	{
		Preconditions.checkNotNull(options, "options must not be null");
		return new com.google.android.gms.wearable.internal.o_2(context, zhedk_2.zhedk(options));
	}

	@NonNull
	public static c_2 g(@NonNull Context context)
	{
		return new y1_2(context, com.google.android.gms.common.api.g_2.zhedk_2.galrafen);
	}

	@NonNull
	public static c_2 h(@NonNull Context context, @NonNull zhedk_2 options)
	{
		Preconditions.checkNotNull(options, "options must not be null");
		return new y1_2(context, zhedk_2.zhedk(options));
	}

	@NonNull
	public static com.google.android.gms.wearable.jiangdk_2 galrafen(@NonNull Context context)
	{
		return new com.google.android.gms.wearable.internal.o_2(context, com.google.android.gms.common.api.g_2.zhedk_2.galrafen);
	}

	@NonNull
	public static l_2 i(@NonNull Activity activity)
	{
		return new j4_2(activity, com.google.android.gms.common.api.g_2.zhedk_2.galrafen);
	}

	@NonNull
	public static l_2 j(@NonNull Activity activity, @NonNull zhedk_2 options)
	{
		Preconditions.checkNotNull(options, "options must not be null");
		return new j4_2(activity, zhedk_2.zhedk(options));
	}

	@NonNull
	public static com.google.android.gms.wearable.jiangdk_2 jiangdk(@NonNull Activity activity, @NonNull zhedk_2 options)
	{
		Preconditions.checkNotNull(options, "options must not be null");
		return new com.google.android.gms.wearable.internal.o_2(activity, zhedk_2.zhedk(options));
	}

	@NonNull
	public static l_2 k(@NonNull Context context)
	{
		return new j4_2(context, com.google.android.gms.common.api.g_2.zhedk_2.galrafen);
	}

	@NonNull
	public static l_2 l(@NonNull Context context, @NonNull zhedk_2 options)
	{
		Preconditions.checkNotNull(options, "options must not be null");
		return new j4_2(context, zhedk_2.zhedk(options));
	}

	@NonNull
	public static p_2 m(@NonNull Activity activity)
	{
		return new x4_2(activity, com.google.android.gms.common.api.g_2.zhedk_2.galrafen);
	}

	@NonNull
	public static p_2 n(@NonNull Activity activity, @NonNull zhedk_2 options)
	{
		Preconditions.checkNotNull(options, "options must not be null");
		return new x4_2(activity, zhedk_2.zhedk(options));
	}

	@NonNull
	public static p_2 o(@NonNull Context context)
	{
		return new x4_2(context, com.google.android.gms.common.api.g_2.zhedk_2.galrafen);
	}

	@NonNull
	public static p_2 p(@NonNull Context context, @NonNull zhedk_2 options)
	{
		Preconditions.checkNotNull(options, "options must not be null");
		return new x4_2(context, zhedk_2.zhedk(options));
	}

	@NonNull
	public static com.google.android.gms.wearable.jiangdk_2 zhedk(@NonNull Activity activity)
	{
		return new com.google.android.gms.wearable.internal.o_2(activity, com.google.android.gms.common.api.g_2.zhedk_2.galrafen);
	}

	private Wearable() {}

	/**
	 * Options passed to the factories; its only state is the optional Looper copied from the
	 * builder at construction.
	 */
	public static final class zhedk_2 implements com.google.android.gms.common.api.zhedk_2.fudk_2.b_2
	{
		@NonNull
		public static final zhedk_2 b = new zhedk_2(new zhedk_2.zhedk_3());

		private final Looper a;

		private zhedk_2(zhedk_2.zhedk_3 builder)
		{
			a = zhedk_2.zhedk_3.galrafen(builder);
		}

		// Uses the default settings unless a looper was set.
		static com.google.android.gms.common.api.g_2.zhedk_2 zhedk(zhedk_2 options)
		{
			// For example, options built with looper L yield new settings carrying L, while
			// zhedk_2.b yields the shared default instance rather than a new one.
			return options.a != null ? (new com.google.android.gms.common.api.g_2.zhedk_2.zhedk_3()).jiangdk(options.a).zhedk() : com.google.android.gms.common.api.g_2.zhedk_2.galrafen;
		}

		/**
		 * hashCode and equals ignore the looper: every zhedk_2 equals every other one and all
		 * share one hash, so options with different loopers compare equal.
		 */
		@Override
		public int hashCode()
		{
			return com.google.android.gms.common.internal.p_2.galrafen(new Object[] {zhedk_2.class});
		}

		@Override
		public boolean equals(@Nullable Object o)
		{
			return o instanceof zhedk_2;
		}

		/**
		 * jiangdk returns this so calls can be chained. Each call to zhedk builds a new options
		 * object holding the looper set at that moment.
		 */
		public static class zhedk_3
		{
			private Looper zhedk;

			/**
			 * Lets the options constructor read the builder's private looper; returns null if
			 * jiangdk was never called.
			 */
			static Looper galrafen(zhedk_2.zhedk_3 builder)
			{
				return builder.zhedk;
			}

			@NonNull
			public zhedk_2.zhedk_3 jiangdk(@NonNull Looper looper)
			{
				zhedk = looper;
				return this;
			}

			@NonNull
			public zhedk_2 zhedk()
			{
				return new zhedk_2(this);
			}
		}
	}
}
