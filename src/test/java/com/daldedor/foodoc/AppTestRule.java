package com.daldedor.foodoc;

import com.daldedor.foodoc.dao.base.BaseRepo;

import org.junit.rules.ExternalResource;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/**
 * Robolectric gives each test a new application and database, while the repositories keep
 * static singletons: this rule drops them before each test, so each opens the test's database.
 */
public class AppTestRule extends ExternalResource {

    @Override
    protected void before() throws Exception {
        resetStatics(new File("target/classes/com/daldedor/foodoc/dao"));
        ShadowCurrentTime.reset();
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
