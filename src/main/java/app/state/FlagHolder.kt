package app.state

import androidx.lifecycle.MutableLiveData

/** Holds a Boolean flag as LiveData; AppStartupAction kind 4 sets it, kinds 5 and 6 clear it. */
interface FlagHolder {
    val flag: MutableLiveData<Boolean>
}
