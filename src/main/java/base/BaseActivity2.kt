package base

import androidx.appcompat.app.AppCompatActivity

/**
 * The plain activity base that the splash screen and the keyboard helpers name.
 */
typealias BaseActivity2 = AppCompatActivity
