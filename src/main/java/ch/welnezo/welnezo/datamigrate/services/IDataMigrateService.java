/*
 * Contract for checking whether old data exists and migrating it.
 */
package ch.welnezo.welnezo.datamigrate.services;

public interface IDataMigrateService {
    boolean needMigrate();
    void migrate();
}
