/*
 * A file-private record pairing a Compose color and icon with an integer label.
 */
package dk.draritia.app

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

private data class Status(val color: Color, val icon: ImageVector, val label: Int)
