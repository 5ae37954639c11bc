/*
 * Three window sizes, ordered from minimized through normal to maximized.
 */
package com.quavivo.poem.ui.create

enum class WindowState { Minimize, Normal, Maximize}
