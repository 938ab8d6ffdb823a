/*
 * Holds a single LiveData string for the fragment, set to fixed text when the view model is
 * created.
 */
package com.jalnotia.gstcalulator.Fragments

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class HomeViewModel : ViewModel() {

    private val _text = MutableLiveData<String>().apply {
        value = "This is GSTCalulator Fragment"
    }
    val text: LiveData<String> = _text
}
