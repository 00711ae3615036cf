/*
 * Checks that both reflection entry points reach private members. Through the facade, a private
 * field on the superclass is set and then read back. Through ReflectUtil, the same field is read
 * and a private method of the subclass is called.
 */
package app.reflect;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import reflect.ReflectUtil;

public class ReflectFacadeTest {

    static class Base {
        /**
         * Private in Base, so reading it through an Adapter requires looking past the object's own
         * class.
         */
        private String mService = "first";
    }

    static class Adapter extends Base {
        private String getAddress() {
            return "00:11:22:33:44:55";
        }
    }

    @Test
    public void facadeReadsAndSetsAPrivateInheritedField() {
        Adapter adapter = new Adapter();

        // The write and the read use separate wraps of the same object, so the value must land on
        // the object itself.
        ReflectFacade.wrapObject(adapter).binder().field("mService", "second");

        assertEquals("second", ReflectFacade.wrapObject(adapter).get().field("mService"));
    }

    @Test
    public void reflectUtilReadsAFieldAndCallsAPrivateMethod() {
        Adapter adapter = new Adapter();

        // A fresh Adapter still holds the initial value, which shows the read happens without any
        // earlier write.
        assertEquals("first", new ReflectUtil().target(adapter).get().field("mService"));
        assertEquals("00:11:22:33:44:55", new ReflectUtil().target(adapter).invoke().method("getAddress").value());
    }
}
