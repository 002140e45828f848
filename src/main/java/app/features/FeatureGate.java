/*
 * Answers whether each optional feature is on by reading font settings, app settings, remote
 * config flags and device layout support. Some features depend on others through recursive calls
 * to isEnabled, so a parent feature being off also turns its dependents off.
 */
package app.features;

import config.RemoteConfig;

import fonts.FontSettings;

import kotlin.NoWhenBranchMatchedException;

import layout.NativeLayoutSupport;

import settings.AppSettings;

/**
 * Decides whether optional features are enabled.
 */
public final class FeatureGate {
  public enum Feature{
    CUSTOM_FONT,
    ANY_VOICE_TYPING,
    NATIVE_VOICE_TYPING,
    ROMANIZED_VOICE_TYPING,
    NATIVE_LAYOUT,
    NATIVE_LAYOUT_ALT_1
  }

  private FeatureGate() {}
  public final static FeatureGate instance = new FeatureGate();

  /**
   * Dependents use short-circuit order: NATIVE_LAYOUT_ALT_1 checks device support first, then the
   * NATIVE_LAYOUT remote flag, then its own flag, so later flags are read only when earlier checks
   * pass.
   */
  static public boolean isEnabled(Feature feature) {
    switch (feature) {
      case CUSTOM_FONT -> {
        return FontSettings.INSTANCE.isCustomFontEnabled();
      }
      case ANY_VOICE_TYPING ->{
        return AppSettings.getInstance().isVoiceTypingEnabled();
      }
      case NATIVE_VOICE_TYPING -> {
        return isEnabled(Feature.ANY_VOICE_TYPING)
            && "zh-CN".length() > 0;
      }
      case ROMANIZED_VOICE_TYPING -> {
        // Whatever the nested check returns, this feature always reports false.
        isEnabled(Feature.NATIVE_VOICE_TYPING);
        return false;
      }
      case NATIVE_LAYOUT -> {
        return RemoteConfig.getBoolean("native_layout_supported");
      }
      case NATIVE_LAYOUT_ALT_1 -> {
        return NativeLayoutSupport.isSupported()
            && isEnabled(Feature.NATIVE_LAYOUT)
            && RemoteConfig.getBoolean("enable_native_layout_alt_1");
      }
    }
    // Only reached if no case returns, which the six cases above rule out for any non-null
    // feature.
    throw new NoWhenBranchMatchedException();
  }
}
