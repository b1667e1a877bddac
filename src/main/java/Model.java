/*
 * Builds an in-memory description of a small web application through a metamodel factory and
 * returns it as a Namespace. `load` is the entry point and calls `buildModel`, which works in a
 * fixed order: it extends the class path, creates and fills the web application, then creates two
 * servlet components and three URL mappings that all point back to it as owner, and finally
 * registers those five elements on the application. Every call to `load` builds a new object graph
 * and overwrites the fields that held the previous one.
 */
import com.trifork.eas.api.metamodel.FilterMapping;
import com.trifork.eas.api.metamodel.MetaModelFactory;
import com.trifork.eas.api.metamodel.ModelDump;
import com.trifork.eas.api.metamodel.ModelElement;
import com.trifork.eas.api.metamodel.Namespace;
import com.trifork.eas.api.metamodel.Parameter;
import com.trifork.eas.api.metamodel.ServletComponent;
import com.trifork.eas.api.metamodel.ServletMapping;
import com.trifork.eas.api.metamodel.WebApplication;

import java.util.HashMap;

public class Model implements ModelDump {
   /**
    * Scratch reference reused for every map property; a new empty HashMap is assigned before each
    * setter, so no two properties share a map instance.
    */
   HashMap tmpMap = null;
   MetaModelFactory factory;
   WebApplication webApp;
   ServletComponent jarFileServlet;
   ServletComponent webServiceServlet;
   ServletMapping clientContainerMapping;
   ServletMapping repositoryMapping;
   ServletMapping webServiceMapping;

   /**
    * Only stores the factory; nothing is created until `load` runs.
    */
   public Model(MetaModelFactory factory) {
      this.factory = factory;
   }

   /**
    * The application is created before any servlet or mapping because each of those receives
    * `webApp` as its owner, which would still be null if the order were swapped.
    */
   void buildModel() throws Exception {
      this.factory.expandClassPath("WEB-INF/classes");
      this.factory.expandClassPath("WEB-INF/lib/log4j.jar!");
      this.webApp = this.factory.createWebApplication();
      this.webApp.setURI(null);
      this.webApp.setApplicationRootDir(null);
      this.webApp.setAuthMethod(null);
      this.webApp.setContextParams(new Parameter[0]);
      this.webApp.setContextRoot("/cl");
      this.webApp.setDeployedAppName(null);
      this.webApp.setDescription("ClientLauncher");
      this.webApp.setDisplayName("ClientLauncher");
      this.webApp.setDistributable(false);
      this.webApp.setEndpointNames(new String[0]);
      this.tmpMap = new HashMap();
      this.webApp.setErrorCodePageMap(this.tmpMap);
      this.tmpMap = new HashMap();
      this.webApp.setExceptionPageMap(this.tmpMap);
      this.webApp.setFilterMappings(new FilterMapping[0]);
      this.webApp.setFormErrorPage(null);
      this.webApp.setFormLoginPage(null);
      this.webApp.setInplaceDeployed(false);
      this.webApp.setLargeIcon(null);
      this.webApp.setListenerClasses(new Class[0]);
      this.tmpMap = new HashMap();
      this.webApp.setLocaleEncodingMap(this.tmpMap);
      this.tmpMap = new HashMap();
      this.webApp.setMimeMap(this.tmpMap);
      this.webApp.setName("ClientLauncher");
      this.webApp.setOwner(null);
      this.webApp.setPersistentSessions(false);
      this.webApp.setRealmName(null);
      this.webApp.setRepositoryDir(null);
      this.webApp.setSecurityRealm(null);
      this.webApp.setSessionTimeout(60);
      this.webApp.setSmallIcon(null);
      this.webApp.setSpecVersion("2.3");
      // The loader is created reflectively from a class name, so a missing class, a failed
      // instantiation or a wrong type only shows up at run time, as an exception thrown out of
      // `load`.
      this.webApp.setTagLibLoader((WebApplication.TagLibLoader)Class.forName("com.trifork.eas.modelbuilder.DefaultTagLibLoader").newInstance());
      this.tmpMap = new HashMap();
      this.webApp.setTagLibMap(this.tmpMap);
      this.webApp.setWelcomeFiles(new String[0]);
      this.jarFileServlet = this.factory.createServletComponent();
      this.jarFileServlet.setClassname("com.trifork.eas.webstart.server.JarFileServlet");
      this.jarFileServlet.setDescription(null);
      this.tmpMap = new HashMap();
      this.jarFileServlet.setInitParameters(this.tmpMap);
      this.jarFileServlet.setJ2EEContainer(null);
      // Of the two servlets, only this one is marked to load on startup, with sequence 0.
      this.jarFileServlet.setLoadOnStartup(true);
      this.jarFileServlet.setModelElements(new ModelElement[0]);
      this.jarFileServlet.setName("JarFileServlet");
      this.jarFileServlet.setOwner(this.webApp);
      this.jarFileServlet.setRunAsIdentity(null);
      this.tmpMap = new HashMap();
      this.jarFileServlet.setSecurityRoleMap(this.tmpMap);
      this.jarFileServlet.setStartupSeq(0);
      this.webServiceServlet = this.factory.createServletComponent();
      this.webServiceServlet.setClassname("com.trifork.eas.webstart.server.WebServiceServlet");
      this.webServiceServlet.setDescription(null);
      this.tmpMap = new HashMap();
      this.webServiceServlet.setInitParameters(this.tmpMap);
      this.webServiceServlet.setJ2EEContainer(null);
      this.webServiceServlet.setLoadOnStartup(false);
      this.webServiceServlet.setModelElements(new ModelElement[0]);
      this.webServiceServlet.setName("WebServiceServlet");
      this.webServiceServlet.setOwner(this.webApp);
      this.webServiceServlet.setRunAsIdentity(null);
      this.tmpMap = new HashMap();
      this.webServiceServlet.setSecurityRoleMap(this.tmpMap);
      this.webServiceServlet.setStartupSeq(0);
      // Mappings refer to servlets by the name string, not by object, so each mapping name must
      // equal a servlet's `setName` value. Renaming a servlet means updating its mappings. Two of
      // the three patterns, clientcontainer and repository, route to JarFileServlet.
      this.clientContainerMapping = this.factory.createServletMapping();
      this.clientContainerMapping.setURLPattern("/clientcontainer/*");
      this.clientContainerMapping.setDescription(null);
      this.clientContainerMapping.setName("JarFileServlet");
      this.clientContainerMapping.setOwner(this.webApp);
      this.repositoryMapping = this.factory.createServletMapping();
      this.repositoryMapping.setURLPattern("/repository/*");
      this.repositoryMapping.setDescription(null);
      this.repositoryMapping.setName("JarFileServlet");
      this.repositoryMapping.setOwner(this.webApp);
      this.webServiceMapping = this.factory.createServletMapping();
      this.webServiceMapping.setURLPattern("/webservice/*");
      this.webServiceMapping.setDescription(null);
      this.webServiceMapping.setName("WebServiceServlet");
      this.webServiceMapping.setOwner(this.webApp);
      // Only the elements listed here are attached to the application, so any servlet or mapping
      // added above must also be added to this array.
      this.webApp.setModelElements(new ModelElement[]{this.jarFileServlet, this.webServiceServlet, this.clientContainerMapping, this.repositoryMapping, this.webServiceMapping});
   }

   /**
    * Rebuilds the whole model on each call, including the class path expansion, and returns the
    * WebApplication typed as a Namespace.
    */
   public Namespace load() throws Exception {
      this.buildModel();
      return this.webApp;
   }
}
