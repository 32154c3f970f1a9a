/*
 * Defines sign-in constants, adding a DEFAULT value of zero to those inherited from BaseConstants.
 */
package app.signin.account;

import common.BaseConstants;

public class SignInConstants extends BaseConstants {
  public static final int DEFAULT = 0;
}
