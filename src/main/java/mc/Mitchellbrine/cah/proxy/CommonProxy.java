package mc.Mitchellbrine.cah.proxy;

/**
 * Server-side setup: a server registers nothing.
 */
public class CommonProxy {

  /**
   * A server has no key bindings, so there is nothing to register.
   */
  public void registerStuff() {}
}
