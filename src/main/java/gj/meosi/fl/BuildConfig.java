package gj.meosi.fl;

public final class BuildConfig {
  public final static boolean DEBUG = false;
}
