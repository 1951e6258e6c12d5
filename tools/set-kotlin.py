#!/usr/bin/env python3
"""Developer aid: write the pom's KOTLIN-IN list. Usage: tools/set-kotlin.py FILE.kt ... (paths under src/main/java)"""
import sys
p = open('pom.xml').read()
start = '<!-- KOTLIN-IN: the .kt files in the build -->\n'
a = p.index(start) + len(start)
b = p.index('                <!-- KOTLIN-IN-END -->')
kts = sorted(set(sys.argv[1:]))
p = p[:a] + ''.join('                <sourceDir>${project.basedir}/src/main/java/%s</sourceDir>\n' % k for k in kts) + p[b:]
open('pom.xml', 'w').write(p)
