// Stand-in for Firebase (not served here): the entry object that the app's calls start from.
package com.google.firebase

object Firebase
