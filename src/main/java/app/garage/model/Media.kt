/*
 * Groups a content Uri with its display name, size as a Long and MIME type string in one immutable
 * value.
 */
package app.garage.model

import android.net.Uri

data class Media(val uri: Uri, val name: String, val size: Long, val mimeType: String)
