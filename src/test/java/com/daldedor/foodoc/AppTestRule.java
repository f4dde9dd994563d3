package com.daldedor.foodoc;

import com.daldedor.foodoc.dao.base.BaseRepo;
import com.daldedor.foodoc.server.StandInServer;

import org.junit.rules.ExternalResource;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/**
 * Robolectric gives each test a new application and database, while the repositories keep
 * static singletons: this rule drops them before each test, so each opens the test's database.
 * It also resets the test clock and runs the server stand-in where asked.
 */
public class AppTestRule extends ExternalResource {

    private final boolean withServer;
    private StandInServer server;

    public AppTestRule() {
        this(false);
    }

    /** With the server stand-in running on the port the app's strings name. */
    public AppTestRule(boolean withServer) {
        this.withServer = withServer;
    }

    @Override
    protected void before() throws Exception {
        resetStatics(new File("target/classes/com/daldedor/foodoc/dao"));
        ShadowCurrentTime.reset();
        if (withServer) {
            server = StandInServer.start();
        }
    }

    @Override
    protected void after() {
        stopServer();
    }

    public void stopServer() {
        if (server != null) {
            server.stop();
            server = null;
        }
    }

    private static void resetStatics(File dir) throws Exception {
        File[] files = dir.listFiles();
        if (files == null) return;
        for (File file : files) {
            if (file.isDirectory()) {
                resetStatics(file);
            } else if (file.getName().endsWith("Repo.class")) {
                String path = file.getPath().replace(File.separatorChar, '/');
                String name = path.substring(path.indexOf("com/daldedor")).replace('/', '.').replace(".class", "");
                Class<?> type = Class.forName(name);
                if (!BaseRepo.class.isAssignableFrom(type)) continue;
                for (Field field : type.getDeclaredFields()) {
                    if (Modifier.isStatic(field.getModifiers()) && !field.getType().isPrimitive()
                            && !Modifier.isFinal(field.getModifiers())) {
                        field.setAccessible(true);
                        field.set(null, null);
                    }
                }
            }
        }
    }
}
