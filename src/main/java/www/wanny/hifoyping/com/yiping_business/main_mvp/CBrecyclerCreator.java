/*
 * Declares a generic factory whose createHolder method returns a value of the Holder type
 * parameter.
 */
package www.wanny.hifoyping.com.yiping_business.main_mvp;

public interface CBrecyclerCreator<Holder> {
    Holder createHolder();
}
