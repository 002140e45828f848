/*
 * Holds voice support state for observers. Construction preloads the zh-CN language model through
 * the application context. Each updateVoiceSupport call runs VoiceSupportChecker with the given
 * permission flag and publishes the resulting state through getVoiceSupport.
 */
package app.voice.viewmodel;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.deshkeyboard.DeshKeyboardApplication;
import com.deshkeyboard.voice.support.VoiceSupportChecker;
import com.deshkeyboard.voice.support.VoiceSupportResult;
import com.deshkeyboard.voice.support.VoiceSupportState;

import languagemodel.LanguageModelLoader;

/**
 * ViewModel holding the voice support state, backed by the application context.
 */
public final class VoiceSupportViewModel extends AndroidViewModel {
  private final MutableLiveData<VoiceSupportState> voiceSupportState = new MutableLiveData<>();
  /**
   * This is a read-only view of the same object, so only updateVoiceSupport can change the
   * published value.
   */
  private final LiveData<VoiceSupportState> voiceSupport = voiceSupportState;

  public VoiceSupportViewModel(Application app) {
    super(app);
    preloadLanguageModel();
  }

  private Context getAppContext() {
    // The cast requires the ViewModel to be created with DeshKeyboardApplication; any other
    // Application fails with ClassCastException.
    return ((DeshKeyboardApplication) getApplication()).getApplicationContext();
  }

  private void preloadLanguageModel() {
    new LanguageModelLoader(getAppContext(), "zh-CN").preload();
  }

  public LiveData<VoiceSupportState> getVoiceSupport() {
    return voiceSupport;
  }

  /**
   * Re-checks voice support through VoiceSupportChecker and publishes the resulting state.
   */
  public void updateVoiceSupport(boolean permissionGranted) {
    VoiceSupportResult result = VoiceSupportChecker.check(
        getAppContext(),
        permissionGranted
    );
    // LiveData.setValue must run on the main thread. Observers see no value until the first call
    // here.
    voiceSupportState.setValue(result.getState());
  }
}
