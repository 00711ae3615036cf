/*
 * Checked IOException subclass, constructed with or without a detail message.
 */
package com.shockwave.pdfium;

import java.io.IOException;

public class galrafen_2 extends IOException {

	public galrafen_2()
	{
		super();
	}
	
	public galrafen_2(String message)
	{
		super(message);
	}

}
