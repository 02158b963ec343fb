package bd.com.evaly.hero.ui.auth.password;

/**
 * Presenter side of the set-password screen.
 */
public interface SetPasswordPresenter {
    void setPassword(String pin1Et, String pin2Et, String pin3Et, String pin4Et);


}
