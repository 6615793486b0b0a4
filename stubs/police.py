#!/usr/bin/python3
# Stand-in for the system font "FiraMono Nerd Font Mono", which a user installs on the system and
# which EKO.initialiser(titre, colonnes, lignes) requires: no registry here serves it. Writes a
# copy of Debian's DejaVu Sans Mono (fonts-dejavu-core) under that family name (python3-fonttools)
# into the user's fontconfig folder, then runs fc-cache.
import os
import subprocess
from fontTools.ttLib import TTFont

FAMILLE = "FiraMono Nerd Font Mono"
dossier = os.path.expanduser("~/.local/share/fonts")
os.makedirs(dossier, exist_ok=True)
police = TTFont("/usr/share/fonts/truetype/dejavu/DejaVuSansMono.ttf")
noms = police["name"]
for identifiant in (1, 4, 16):
	noms.removeNames(nameID=identifiant)
	noms.setName(FAMILLE, identifiant, 3, 1, 0x409)
	noms.setName(FAMILLE, identifiant, 1, 0, 0)
police.save(os.path.join(dossier, "FiraMonoNerdFontMono-Regular.ttf"))
subprocess.run(["fc-cache", "-f", dossier], check=True)
