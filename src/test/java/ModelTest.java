/*
 * Checks that Model loads, through a fresh MetaModelFactory, a web application at /cl with two
 * class path entries, then two servlets and three URL mappings in a fixed order, and that it
 * builds a new application on each load.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.trifork.eas.api.metamodel.MetaModelFactory;
import com.trifork.eas.api.metamodel.ModelElement;
import com.trifork.eas.api.metamodel.ServletComponent;
import com.trifork.eas.api.metamodel.ServletMapping;
import com.trifork.eas.api.metamodel.WebApplication;

import java.util.Arrays;

import org.junit.Test;

public class ModelTest {
   @Test
   public void loadBuildsClientLauncherAtCl() throws Exception {
      MetaModelFactory factory = new MetaModelFactory();
      Model model = new Model(factory);
      WebApplication webApp = (WebApplication)model.load();
      // The factory hands back its live list, so this check runs before the second load below can
      // append more entries to it.
      assertEquals(Arrays.asList(new String[]{"WEB-INF/classes", "WEB-INF/lib/log4j.jar!"}), factory.getClassPath());
      assertEquals("/cl", webApp.getContextRoot());
      ModelElement[] elements = webApp.getModelElements();
      assertEquals(5, elements.length);
      assertEquals("JarFileServlet", elements[0].getName());
      assertTrue(((ServletComponent)elements[0]).isLoadOnStartup());
      assertEquals("WebServiceServlet", elements[1].getName());
      // The stub factory answers an unset isLoadOnStartup with null, which a proxied boolean
      // return cannot take, so this passes only if Model set the flag to false explicitly.
      assertFalse(((ServletComponent)elements[1]).isLoadOnStartup());
      String[][] mappings = {{"/clientcontainer/*", "JarFileServlet"}, {"/repository/*", "JarFileServlet"}, {"/webservice/*", "WebServiceServlet"}};
      for (int i = 0; i < mappings.length; i++) {
         ServletMapping mapping = (ServletMapping)elements[i + 2];
         assertEquals(mappings[i][0], mapping.getURLPattern());
         assertEquals(mappings[i][1], mapping.getName());
         assertSame(webApp, mapping.getOwner());
      }
      assertNotSame(webApp, model.load());
   }
}
