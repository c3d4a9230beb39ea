/*
 * Defines the Room database over the Tlanextli, Sintli and Ohtli tables at schema version 6,
 * together with the hand-written migrations that bring older files up to that version.
 * Tlahtolmedao is the single way in for queries. Migrations 1→2 through 4→5 set Monextia to 2, 3,
 * 4 or 5 on fixed lists of Sintli rows. MIGRATION_3_4 also reshapes Ohtli, and MIGRATION_5_6 adds
 * Sintli columns and derives atl from them. Room chains migrations by their from and to numbers,
 * so a version 2 file runs 2→3, 3→4, 4→5 and 5→6 in that order.
 */
package com.dordenia.maitl;

import androidx.annotation.NonNull;
import androidx.room.Database;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * Version 6 must equal the version Tlahtolme_Impl passes to RoomOpenHelper. With exportSchema
 * false, no schema file is written.
 */
@Database(entities = {Tlanextli.class, Sintli.class, Ohtli.class}, version = 6, exportSchema = false)
public abstract class Tlahtolme extends RoomDatabase {
    public abstract TlahtolmeDAO Tlahtolmedao();


    static final Migration MIGRATION_1_2 = new Migration(1, 2) {
        @Override
        public void migrate ( @NonNull SupportSQLiteDatabase database){
            // SQLite column names are case-insensitive, so Monextia and TlahtolID match the
            // monextia and tlahtolID columns. An ID with no row updates nothing.
            int IDs[] = {1, 4, 7, 8, 11, 13, 29, 40, 57, 58, 60, 78, 81, 101, 103, 121, 137, 140, 161, 165, 168, 170, 189, 199, 201, 202, 224, 230, 236, 240, 243,
                    260, 261, 297, 300, 304, 312, 320, 325, 337, 356, 362, 368, 369, 380, 393, 403, 428, 437, 446, 456, 457, 459, 462, 463, 465, 473, 496,
                    503, 516, 521, 524, 526, 544, 549, 551, 561, 575, 579, 590, 599, 625, 651, 680, 681, 686, 690, 697, 699, 708, 722, 726, 748, 752, 754,
                    758, 779, 803, 825, 828, 838};
            // The bound 91 is the array's length. Keep the two equal when IDs change, or the loop
            // throws ArrayIndexOutOfBoundsException or skips entries. The same rule holds for 29,
            // 53 and 51 below.
            for (int i = 0; i < 91; i++) {
                database.execSQL("UPDATE Sintli SET Monextia = 2 WHERE TlahtolID = " + IDs[i]);
            }
        }
    };

    static final Migration MIGRATION_2_3 = new Migration(2, 3) {
        @Override
        public void migrate ( @NonNull SupportSQLiteDatabase database ){
            int IDs[] = {30, 35, 41, 56, 71, 72, 75, 116, 125, 133, 149, 155, 187, 228, 287, 289, 318, 353, 375, 440,
                    443, 511, 515, 534, 580, 596, 645, 659, 673};
            for (int i = 0; i < 29; i++) {
                database.execSQL("UPDATE Sintli SET Monextia = 3 WHERE TlahtolID = " + IDs[i]);
            }
        }
    };

    static final Migration MIGRATION_3_4 = new Migration(3, 4) {
        @Override
        public void migrate ( @NonNull SupportSQLiteDatabase database){
            // This has no WHERE clause, so every Ohtli row gains 10.
            database.execSQL("UPDATE Ohtli SET tlahtolme = tlahtolme + 10");
            database.execSQL("ALTER TABLE Ohtli ADD COLUMN tlaxtlawi INTEGER NOT NULL DEFAULT 0");
            database.execSQL("UPDATE Ohtli SET tlaxtlawi = qalli*10");

            int IDs[] = {3, 5, 37, 43, 44, 65, 84, 102, 110, 124, 127, 128, 143, 162, 163, 164, 167, 173, 174, 197, 222, 229, 235, 245, 313,
                    314, 316, 324, 370, 384, 415, 445, 479, 565, 589, 664, 694, 720, 724, 737, 742, 746, 751, 774, 781, 785,
                    801, 831, 833, 837, 839, 847, 850};

            for (int i = 0; i < 53; i++) {
                database.execSQL("UPDATE Sintli SET Monextia = 4 WHERE TlahtolID = " + IDs[i]);
            }
        }
    };

    static final Migration MIGRATION_4_5 = new Migration(4, 5) {
        @Override
        public void migrate ( @NonNull SupportSQLiteDatabase database){
            int IDs[] = {16, 21, 26, 27, 31, 46, 61, 85, 88, 90, 104, 106, 107, 108, 112, 113, 122, 131, 136, 147, 160, 175, 179, 184, 206,
                    232, 234, 248, 253, 273, 274, 283, 284, 288, 293, 310, 315, 333, 340, 346, 365, 367, 379, 383, 385, 386,
                    439, 444, 488, 512, 804};

            for (int i = 0; i < 51; i++) {
                database.execSQL("UPDATE Sintli SET Monextia = 5 WHERE TlahtolID = " + IDs[i]);
            }
        }
    };

    static final Migration MIGRATION_5_6 = new Migration(5, 6) {
        @Override
        public void migrate ( @NonNull SupportSQLiteDatabase database){
            // Existing values carry over into kalli. The four added columns start at 0 on every
            // existing row.
            database.execSQL("ALTER TABLE Sintli RENAME COLUMN keskipehpena TO kalli");
            database.execSQL("ALTER TABLE Sintli ADD COLUMN atl FLOAT NOT NULL DEFAULT 0");
            database.execSQL("ALTER TABLE Sintli ADD COLUMN omtlanawatilli INTEGER NOT NULL DEFAULT 0");
            database.execSQL("ALTER TABLE Sintli ADD COLUMN ilnamiktli INTEGER NOT NULL DEFAULT 0");
            database.execSQL("ALTER TABLE Sintli ADD COLUMN onkakalli INTEGER NOT NULL DEFAULT 0");
            // Both columns are INTEGER, so this is integer division: qalli 7 and kisa 2 store 3.0.
            // The kisa > 0 filter matters because SQLite yields NULL on division by zero, which
            // the NOT NULL atl column would reject. Rows with kisa 0 keep the default 0.
            database.execSQL("UPDATE Sintli SET atl = qalli/kisa WHERE kisa > 0");
        }
    };
}
