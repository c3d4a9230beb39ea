-- The asset database databases/Tlahtolme.db at schema version 1: the tables as they stood before
-- Tlahtolme.MIGRATION_1_2 (Sintli with keskipehpena, without atl, omtlanawatilli, ilnamiktli and
-- onkakalli; Ohtli without tlaxtlawi). On the first start Room copies it and runs the migrations
-- 1 to 6. Its rows are the start state that Nehnemi.NochinPoliwi writes; the words are
-- placeholders ("Seña <id>").
PRAGMA user_version = 1;

CREATE TABLE `Tlanextli` (`tlamantliID` INTEGER NOT NULL, `tlahtolli` INTEGER NOT NULL, `weyak` INTEGER NOT NULL, `pantli` REAL NOT NULL, `kisa` INTEGER NOT NULL, `qalli` INTEGER NOT NULL, PRIMARY KEY(`tlamantliID`));
CREATE TABLE `Sintli` (`tlahtolID` INTEGER NOT NULL, `tlahtolli` TEXT, `tlanawatilli` INTEGER NOT NULL, `kisa` INTEGER NOT NULL, `qalli` INTEGER NOT NULL, `pehpena` INTEGER NOT NULL, `tekpana` INTEGER NOT NULL, `monextia` INTEGER NOT NULL, `keskipehpena` INTEGER NOT NULL, PRIMARY KEY(`tlahtolID`));
CREATE TABLE `Ohtli` (`tlakatlID` INTEGER NOT NULL, `tokaitl` TEXT, `keski` INTEGER NOT NULL, `qalli` INTEGER NOT NULL, `tlahtolme` INTEGER NOT NULL, `sempowalkeski` INTEGER NOT NULL, `sempowalqalli` INTEGER NOT NULL, PRIMARY KEY(`tlakatlID`));

-- The single progress record (MIGRATION_3_4 raises tlahtolme by 10).
INSERT INTO Ohtli VALUES (0, 'newatl', 0, 0, 0, 0, 0);

-- The ten words in play, each with weight 0.1.
INSERT INTO Tlanextli VALUES (0, 62, 0, 0.1, 0, 0), (1, 69, 0, 0.1, 0, 0), (2, 100, 0, 0.1, 0, 0),
    (3, 209, 0, 0.1, 0, 0), (4, 493, 0, 0.1, 0, 0), (5, 550, 0, 0.1, 0, 0), (6, 628, 0, 0.1, 0, 0),
    (7, 655, 0, 0.1, 0, 0), (8, 679, 0, 0.1, 0, 0), (9, 816, 0, 0.1, 0, 0);

-- Words 0 to 850. The ten in play are picked (pehpena 1) and listed (tekpana 1). The other words
-- wait in the queue that Tlallia.QiOknepa takes the next word from (tlanawatilli 2), all but row 0,
-- which Tlallia.Kipia(0) reads and which stays unpicked.
WITH RECURSIVE n(id) AS (SELECT 0 UNION ALL SELECT id + 1 FROM n WHERE id < 850)
INSERT INTO Sintli SELECT id, 'Seña ' || id, 2, 0, 0, 0, 0, 1, 0 FROM n;
UPDATE Sintli SET tlanawatilli = 0 WHERE tlahtolID = 0;
UPDATE Sintli SET pehpena = 1, tekpana = 1, tlanawatilli = 0 WHERE tlahtolID IN (SELECT tlahtolli FROM Tlanextli);
